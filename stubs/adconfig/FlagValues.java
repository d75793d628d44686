// Stand-in for the Google Mobile Ads internal flag store (not served): each flag's value is its
// default unless set(). AdConfig.instance.flags is this store.
package adconfig;

import com.google.android.gms.internal.ads.AdFlag;

import java.util.concurrent.ConcurrentHashMap;

public final class FlagValues {
    public static final FlagValues INSTANCE = new FlagValues();

    private final ConcurrentHashMap<AdFlag, Object> overrides = new ConcurrentHashMap<>();

    public Object get(AdFlag flag) {
        Object value = overrides.get(flag);
        return value != null ? value : flag.defaultValue;
    }

    /** Overrides the flag; null goes back to the default. */
    public void set(AdFlag flag, Object value) {
        if (value == null) {
            overrides.remove(flag);
        } else {
            overrides.put(flag, value);
        }
    }
}
