/*
 * Callbacks for an OCR result: a clicked text, or an empty scan.
 */
package com.synodex.jojoutilitieslib.support.extentions.view

interface OnOcrListener {
    fun onTextClick(text: String)
    fun emptyResultOcr()
}
