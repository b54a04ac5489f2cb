/*
 * Handles menu clicks and supplies JJUHeaderMenuViewHolder with the badge count and the
 * notification and profile menu models.
 */
package com.synodex.jojoutilitieslib.support.adapter.listener;

import com.synodex.jojoutilitieslib.model.JJUMenuModel;

public interface JJUMenuOnClickListener {
    void onClickMenu(JJUMenuModel menuModel);
    int getNotificationCount();
    JJUMenuModel getNotificationMenuModel();
    JJUMenuModel getProfileMenuModel();
}
