/*
 * Offers a single no-argument callback, onAdapterLoadMore, for an adapter to request more items.
 */
package com.synodex.jojoutilitieslib.support.adapter.listener;

public interface JJULoadMoreAdapterListener {
    void onAdapterLoadMore();
}
