/*
 * Callback that delivers one search string to implementers through onSearchCompany.
 */
package com.synodex.jojoutilitieslib.support.dialog.listener;

public interface JJUSearchCompanyListener {
    void onSearchCompany(String search);
}
