// Stand-in for the measurement log level enum (Analytics/measurement, not served).
package com.google.android.gms.internal.measurement;

public enum zzs { VERBOSE, DEBUG, INFO, WARN, ERROR }
