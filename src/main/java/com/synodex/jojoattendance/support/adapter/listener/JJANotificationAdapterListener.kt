/*
 * Callbacks a notification row raises when it is picked or deleted.
 */
package com.synodex.jojoattendance.support.adapter.listener

import com.synodex.jojoattendance.model.JJANotificationModel

interface JJANotificationAdapterListener{
    open fun onSelectedNotification(model: JJANotificationModel)
    open fun onDelete(model: JJANotificationModel)
}
