// Stand-in for the measurement listener registration task (Analytics/measurement, not served here): run on
// the SDK's worker thread, registers the wrapper with the service (or queues it until one is attached).
package com.google.android.gms.internal.measurement;

public class m0_2 implements Runnable {
    private final e0_2 sdk;
    private final c0_2 wrapper;

    public m0_2(e0_2 sdk, c0_2 wrapper) {
        this.sdk = sdk;
        this.wrapper = wrapper;
    }

    @Override
    public void run() {
        sdk.register(wrapper);
    }
}
