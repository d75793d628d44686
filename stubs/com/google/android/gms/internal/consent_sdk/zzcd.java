// Stand-in for a UMP consent SDK internal: the debug flags a consent request may carry.
package com.google.android.gms.internal.consent_sdk;

public enum zzcd {
    GEO_OVERRIDE_EEA,
    GEO_OVERRIDE_NON_EEA,
    PREVIEWING_DEBUG_MESSAGES
}
