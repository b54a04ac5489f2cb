/*
 * Callbacks for a list layout that asks either for more items or for a refresh.
 */
package com.synodex.jojoutilitieslib.support.extentions.view.listener

interface JJULoadMoreListLayoutListener {
   fun onLoadMore()
   fun onRefresh()
}
