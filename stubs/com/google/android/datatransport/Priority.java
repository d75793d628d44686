// Stand-in for Google datatransport's Priority (transport-api is not served).
package com.google.android.datatransport;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
