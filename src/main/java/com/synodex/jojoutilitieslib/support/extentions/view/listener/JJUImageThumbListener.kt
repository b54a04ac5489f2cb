/*
 * Single callback that asks for the image at a file path to be deleted.
 */
package com.synodex.jojoutilitieslib.support.extentions.view.listener

interface JJUImageThumbListener {
    fun onDeleteImage(filePath : String)
}
