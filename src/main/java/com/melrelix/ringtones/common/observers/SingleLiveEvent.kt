/*
 * setValue raises a flag and each wrapped observer forwards a value only by clearing it first, so
 * one setValue yields at most one onChanged call.
 */
package com.melrelix.ringtones.common.observers

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A lifecycle-aware observable that sends only new updates after subscription.
 */
open class SingleLiveEvent<T> : MutableLiveData<T>() {

    /**
     * Starts false, so a value held before observe is not replayed.
     */
    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Observe the internal MutableLiveData
        super.observe(owner, object : Observer<T> {
            override fun onChanged(value: T) {
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(value)
                }
            }
        })
    }

    @MainThread
    override fun setValue(value: T?) {
        // Raised before super so the dispatch below sees it.
        pending.set(true)
        super.setValue(value)
    }
}
