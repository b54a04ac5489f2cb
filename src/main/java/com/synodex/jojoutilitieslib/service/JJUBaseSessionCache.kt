package com.synodex.jojoutilitieslib.service

/**
 * Each cached session part must set itself up and clear itself when asked.
 */
public interface JJUBaseSessionCache {
    // Session should be initialized
    fun initSession()

    // Session should be cleared
    fun clearSession()
}
