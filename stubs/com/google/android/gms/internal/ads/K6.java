// Stand-in for a Google Mobile Ads internal flag definition (not served here): a flag name with its
// default value. Ads flag tables (O6) declare these; the flag store (adconfig.AdConfig) looks values up by flag.
package com.google.android.gms.internal.ads;

public final class K6 {
    public final String name;
    public final Object defaultValue;

    public K6(String name, Object defaultValue) {
        if (name == null) {
            throw new NullPointerException("name");
        }
        this.name = name;
        this.defaultValue = defaultValue;
    }

    /** Flags are equal when their names are, so a flag store can key overrides by flag. */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof K6 && name.equals(((K6) obj).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return "K6{" + name + "=" + defaultValue + "}";
    }
}
