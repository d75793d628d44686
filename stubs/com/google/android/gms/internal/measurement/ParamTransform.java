// Stand-in for a Measurement internal: a function that derives a new record from a value.
package com.google.android.gms.internal.measurement;

public interface ParamTransform {
    Object apply(ParamValue value);
}
