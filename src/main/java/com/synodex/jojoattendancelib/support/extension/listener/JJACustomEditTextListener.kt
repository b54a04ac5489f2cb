package com.synodex.jojoattendancelib.support.extension.listener

/**
 * Callback an edit text raises when the soft keyboard is dismissed.
 */
interface JJACustomEditTextListener{
    fun onDismissKeyboard()
}
