/*
 * An AppCompatEditText that tells an optional listener when the back key is pressed while the soft
 * keyboard is up, before the input method handles the key.
 */
package com.synodex.jojoattendancelib.support.extension

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent

import androidx.appcompat.widget.AppCompatEditText

import com.synodex.jojoattendancelib.support.extension.listener.JJACustomEditTextListener

class JJACustomEditText @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
): AppCompatEditText(context, attrs, defStyleAttr){

    internal var listener: JJACustomEditTextListener? = null

    fun setListener(listener: JJACustomEditTextListener){
        this.listener = listener
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        // Only ACTION_UP fires the callback, so one press notifies once; returning false lets the
        // input method still close the keyboard as usual.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP){
            listener?.onDismissKeyboard()
            return false
        }

        return super.onKeyPreIme(keyCode, event)
    }
}
