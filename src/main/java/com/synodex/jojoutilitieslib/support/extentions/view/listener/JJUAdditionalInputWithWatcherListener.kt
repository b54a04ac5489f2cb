/*
 * Single callback that reports a new amount as a Double.
 */
package com.synodex.jojoutilitieslib.support.extentions.view.listener

interface JJUAdditionalInputWithWatcherListener {
    fun onUpdateAmount(amount : Double)
}
