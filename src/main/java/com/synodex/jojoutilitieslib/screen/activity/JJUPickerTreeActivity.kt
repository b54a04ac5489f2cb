/*
 * Supplies the title, adapter and JJUPickerTreeController that JJUBasePickerActivity needs for a
 * picker over JJUPickerModel items. Item taps and activity results are forwarded to the
 * controller, and both casts rely on getController returning a JJUPickerTreeController.
 */
package com.synodex.jojoutilitieslib.screen.activity

import android.content.Intent

import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.model.JJUPickerModel
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUBasePickerController
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUPickerTreeController
import com.synodex.jojoutilitieslib.support.adapter.JJUPickerAdapter
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUPickerViewHolderListener

class JJUPickerTreeActivity : JJUBasePickerActivity<JJUPickerModel>() {

    /**
     * Uses the "Title" intent extra when it is present, and otherwise falls back to the
     * R.string.tag resource.
     */
    override fun getScreenTitle(): String {
        var mTitle: String
        if (intent.hasExtra("Title")) {
            mTitle = intent.getStringExtra("Title")
        } else {
            mTitle = resources.getString(R.string.tag)
        }
        return mTitle
    }

    override fun getAdapter(dataList: List<JJUPickerModel>?): RecyclerView.Adapter<*> {
        return JJUPickerAdapter(dataList, pickerListener)
    }

    override fun getController(): JJUBasePickerController<*> {
        return JJUPickerTreeController(this)
    }

    /**
     * The superclass handles the result first. The controller then receives it only when it is
     * non-null, so a missing controller silently drops the result.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (controller != null) {
            (controller as JJUPickerTreeController).onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The adapter calls this listener for each row tap, and a null controller makes the tap do
     * nothing.
     */
    private val pickerListener = object : JJUPickerViewHolderListener {

        override fun onSelectItem(model: JJUPickerModel) {
            if (controller != null) {
                (controller as JJUPickerTreeController).onSelectModel(model)
            }
        }
    }

}
