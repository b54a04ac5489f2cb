/*
 * Declares two callbacks that take a JJUNotificationModel: one opens its detail and one deletes
 * it.
 */
package com.synodex.jojoutilitieslib.support.adapter.listener;

import com.synodex.jojoutilitieslib.model.JJUNotificationModel;

public interface JJUNotificationListener {
    void onDetail(JJUNotificationModel notificationModel);
    void onDelete(JJUNotificationModel notificationModel);
}
