// Stand-in for a Google Mobile Ads flag definition (not served): name and default; equal by name.
package com.google.android.gms.internal.ads;

public final class AdFlag {
    public final String name;
    public final Object defaultValue;

    public AdFlag(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof AdFlag && name.equals(((AdFlag) obj).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
