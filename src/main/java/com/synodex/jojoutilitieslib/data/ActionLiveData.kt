/*
 * LiveData for one-shot actions: a single observer receives each non-null value once, then the
 * value is cleared.
 */
package com.synodex.jojoutilitieslib.data

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class ActionLiveData<T> : MutableLiveData<T>() {

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasObservers()) {
            throw RuntimeException("Only one observer at a time may subscribe to a ActionLiveData")
        }

        super.observe(owner, Observer<T> {
            if (it == null) {
                return@Observer
            }

            observer.onChanged(it)
            // Clearing stops a later re-subscription from replaying the action; the null this
            // dispatches is skipped above.
            value = null
        })
    }

    @MainThread
    fun sendAction(data: T) {
        value = data
    }
}
