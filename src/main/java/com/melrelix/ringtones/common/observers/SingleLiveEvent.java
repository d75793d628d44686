package com.melrelix.ringtones.common.observers;

import wrappers.ObserverWrapper;

import android.util.Log;

import androidx.lifecycle.A_2;
import androidx.lifecycle.B_2;
import androidx.lifecycle.r_2;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A LiveData meant for one-shot events. The pending flag lets each posted value reach an observer
 * only once.
 */
public final class SingleLiveEvent extends A_2 {
    // Set whenever a new value is posted.
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public final void d(r_2 owner, final B_2 observer) {
        // Only one observer is expected. More can register, but a warning is logged.
        if (c > 0) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }
        SingleLiveEvent$observe$1 wrappedObserver = new SingleLiveEvent$observe$1(this, observer);
        super.d(owner, new ObserverWrapper(3, wrappedObserver));
    }

    @Override
    public final void f(Object t) {
        // The flag is set before dispatch so the wrapped observer sees the value as unconsumed.
        pending.set(true);
        super.f(t);
    }
}
