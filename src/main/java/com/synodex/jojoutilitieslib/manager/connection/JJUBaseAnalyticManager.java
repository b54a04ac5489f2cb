/*
 * Lazily created analytics singleton whose event logging does nothing here; the overload without a
 * value forwards 1.0. getDefaultBundle builds a bundle holding the OS name and the current user's
 * company id and name.
 */
package com.synodex.jojoutilitieslib.manager.connection;

import android.content.Context;
import android.os.Bundle;

import com.synodex.jojoutilitieslib.model.JJUUserModel;
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue;

public class JJUBaseAnalyticManager {
    private static JJUBaseAnalyticManager singleton;

    public static JJUBaseAnalyticManager getSingleton() {
        if (singleton == null) {
            singleton = new JJUBaseAnalyticManager();
        }
        return singleton;
    }

    public void createEventLog(Context context, String eventID) {
        createEventLog(context, eventID, 1.0);
    }

    public void createEventLog(Context context, String eventID, double value) { }

    public Bundle getDefaultBundle(Context context) {
        JJUUserModel userModel = JJUGlobalValue.getCurrentUser();
        Bundle firebaseBundle = new Bundle();
        firebaseBundle.putString("os", "android");
        // Requires a current user that has a company; the id is joined with an empty string so it
        // is stored as text.
        firebaseBundle.putString("company_id", userModel.getCompany().getCompanyId()+"");
        firebaseBundle.putString("company_name", userModel.getCompany().getCompanyName());

        return firebaseBundle;
    }
}
