// Stand-in for a Measurement internal: one event-parameter value.
package com.google.android.gms.internal.measurement;

import java.util.Objects;

public final class n_2 {
    public final Object value;

    public n_2(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof n_2 && Objects.equals(value, ((n_2) o).value);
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
