/*
 * Single callback that reports a crop rectangle as integer x, y, width and height.
 */
package com.synodex.jojoutilitieslib.support.extentions.view.listener

interface JJUImageCropListener {
    fun onCrop(x : Int, y : Int, width : Int, height : Int)
}
