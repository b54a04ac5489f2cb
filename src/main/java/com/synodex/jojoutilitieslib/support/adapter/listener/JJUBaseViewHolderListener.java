/*
 * Generic row callback; JJUBaseViewHolder passes its model field to it when the row is tapped.
 */
package com.synodex.jojoutilitieslib.support.adapter.listener;

public interface JJUBaseViewHolderListener<M> {
    void onSelectItem(M model);
}
