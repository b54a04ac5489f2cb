/*
 * Decodes the image behind a content Uri into a Bitmap through a read-only file descriptor.
 */
package com.synodex.jojoutilitieslib.utilities

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.ParcelFileDescriptor
import java.io.FileDescriptor

fun Uri.getBitmapFromUri(contentResolver: ContentResolver, options : BitmapFactory.Options? = null)
        : Bitmap? {
    val parcelFileDescriptor: ParcelFileDescriptor? =
        contentResolver.openFileDescriptor(this, "r")
    val fileDescriptor: FileDescriptor? = parcelFileDescriptor?.fileDescriptor
    // Null options use the one-argument overload; otherwise the options are passed on, and with
    // inJustDecodeBounds set the decode returns null while it fills in the size fields.
    val image: Bitmap? =
        if(options == null){
            BitmapFactory.decodeFileDescriptor(fileDescriptor)
        }else{
            BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options)
        }
    // The descriptor is closed after decoding, because the bitmap no longer needs it.
    parcelFileDescriptor?.close()
    return image
}
