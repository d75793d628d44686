// Stand-in for the Google Mobile Ads internal flag store (play-services-ads is not served): the current
// value of each ads flag (K6) - its default unless overridden with set(). adconfig.AdConfig.flags and
// c2.q_2.c are this one store.
package adconfig;

import com.google.android.gms.internal.ads.K6;

import java.util.concurrent.ConcurrentHashMap;

public final class FlagValues {
    public static final FlagValues INSTANCE = new FlagValues();

    private static final Object NULL = new Object();
    private final ConcurrentHashMap<K6, Object> overrides = new ConcurrentHashMap<>();

    private FlagValues() {
    }

    /** The flag's value: the override if one is set, else its default. */
    public Object get(K6 flag) {
        Object value = overrides.get(flag);
        if (value == null) {
            return flag.defaultValue;
        }
        return value == NULL ? null : value;
    }

    /** The same as {@link #get} (the name the native ad loader uses). */
    public Object a(K6 flag) {
        return get(flag);
    }

    public void set(K6 flag, Object value) {
        overrides.put(flag, value == null ? NULL : value);
    }

    /** Drops every override, so all flags read their defaults again. */
    public void reset() {
        overrides.clear();
    }
}
