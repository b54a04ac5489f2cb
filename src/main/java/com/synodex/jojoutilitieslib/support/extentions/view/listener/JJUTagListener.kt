/*
 * Generic tag callbacks: add carries no data, and delete passes the tag item of type T.
 */
package com.synodex.jojoutilitieslib.support.extentions.view.listener

interface JJUTagListener<T> {
    fun onAddTagListener()
    fun onDeleteTagListener(model : T)
}
