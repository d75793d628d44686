// Stand-in for com.google.android.gms.ads.AdLoader.Builder (not served): b takes the native listener and
// options, b(AdListener) the listener, a() builds an AdLoader served by c2.LocalAdLoader.
package W1;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;

import c2.F_2;
import c2.LocalAdLoader;

public final class b_2 {
    private final Context context;
    private final LocalAdLoader.Config config;
    public final F_2 b;

    public b_2(Context context, String adUnitId) {
        this.context = context;
        config = new LocalAdLoader.Config(adUnitId);
        b = config;
    }

    public b_2 b(AdListener listener) {
        config.adListener = listener;
        return this;
    }

    public AdLoader a() {
        return new AdLoader(context, new LocalAdLoader(context, config));
    }
}
