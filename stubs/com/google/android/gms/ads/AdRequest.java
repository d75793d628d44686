// Stand-in for com.google.android.gms.ads.AdRequest (play-services-ads is not served): an ad request
// with its test devices and network extras (adrequest.AdRequestParams holds the builder state).
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import adrequest.AdRequestParams;

public class AdRequest {
    private final Set<String> testDevices;
    private final Bundle networkExtras;

    protected AdRequest(AdRequestParams params) {
        this.testDevices = Collections.unmodifiableSet(new LinkedHashSet<>(params.testDevices));
        this.networkExtras = new Bundle(params.networkExtras);
    }

    public Set<String> getTestDevices() {
        return testDevices;
    }

    /** The extras bundle stored for an ad network adapter class, or null. */
    public Bundle getNetworkExtrasBundle(Class<?> adapterClass) {
        return networkExtras.getBundle(adapterClass.getName());
    }

    public static class Builder {
        private final AdRequestParams params = new AdRequestParams();

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            params.networkExtras.putBundle(adapterClass.getName(), extras);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(params);
        }
    }
}
