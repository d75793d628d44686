// Stand-in for the Google Mobile Ads internal flag store (not served): each flag's (K6) value is its
// default unless set(). AdConfig.instance.flags and c2.q_2.d.c are this store.
package adconfig;

import com.google.android.gms.internal.ads.K6;

import java.util.concurrent.ConcurrentHashMap;

public final class FlagValues {
    public static final FlagValues INSTANCE = new FlagValues();

    private final ConcurrentHashMap<K6, Object> overrides = new ConcurrentHashMap<>();

    public Object get(K6 flag) {
        Object value = overrides.get(flag);
        return value != null ? value : flag.defaultValue;
    }

    public Object a(K6 flag) {
        return get(flag);
    }

    /** Overrides the flag; null goes back to the default. */
    public void set(K6 flag, Object value) {
        if (value == null) {
            overrides.remove(flag);
        } else {
            overrides.put(flag, value);
        }
    }
}
