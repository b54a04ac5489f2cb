/*
 * Splits selection of a JJULogModel into separate parent-level and child-level callbacks.
 */
package com.synodex.jojoutilitieslib.support.adapter.listener;

import com.synodex.jojoutilitieslib.model.JJULogModel;

public interface JJULogListener {
    void onSelectParentModel(JJULogModel model);
    void onSelectChildModel(JJULogModel model);
}
