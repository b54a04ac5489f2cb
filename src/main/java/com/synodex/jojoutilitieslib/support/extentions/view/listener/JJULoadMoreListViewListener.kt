/*
 * Single callback that asks a list view for more data, with an isTop Boolean.
 */
package com.synodex.jojoutilitieslib.support.extentions.view.listener

interface JJULoadMoreListViewListener {
   fun onLoadMoreData(isTop : Boolean)
}
