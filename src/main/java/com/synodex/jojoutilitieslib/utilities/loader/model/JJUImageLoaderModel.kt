/*
 * One load request: target view, image path, and a cancel flag set when that view gets a newer
 * request.
 */
package com.synodex.jojoutilitieslib.utilities.loader.model

import com.synodex.jojoutilitieslib.support.extentions.view.JJUImageView

data class JJUImageLoaderModel @JvmOverloads constructor(
        val imageView: JJUImageView,
        val filePath: String,
        var isCancel: Boolean = false)
