package com.synodex.jojoutilitieslib.support.adapter.listener;

/**
 * Callback for a selected model.
 */

public interface JJUSelectedModelListener<T>{
    /**
     * Receives the chosen model of type T.
     */
    void onSelectModel(T model);
}
