/*
 * Reports a click using only the clicked item's int position.
 */
package com.synodex.jojoutilitieslib.support.adapter.listener;

public interface JJUItemClickListener {
    void onClick(int position);
}
