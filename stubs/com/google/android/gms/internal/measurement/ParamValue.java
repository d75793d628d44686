// Stand-in for a Measurement internal: one event-parameter value.
package com.google.android.gms.internal.measurement;

import java.util.Objects;

public final class ParamValue {
    public final Object value;

    public ParamValue(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ParamValue && Objects.equals(value, ((ParamValue) o).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
