/*
 * A static, process-wide list of notification handlers. registerHandlers appends, duplicates
 * included, and getHandlers returns that same list, so callers see later registrations and can
 * change it.
 */
package com.synodex.jojoutilitieslib.screen.activity.dataholder;

import com.synodex.jojoutilitieslib.support.handler.JJUBaseNotificationHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * The handlers that the app registers at start, offered a notification in order of registration.
 */
public class JJUNotificationActionHolder {

    private static final List<JJUBaseNotificationHandler> handlers = new ArrayList<>();

    public static void registerHandlers(JJUBaseNotificationHandler handler) {
        handlers.add(handler);
    }

    public static List<JJUBaseNotificationHandler> getHandlers() {
        return handlers;
    }
}
