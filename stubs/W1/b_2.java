// Stand-in for com.google.android.gms.ads.AdLoader.Builder (play-services-ads is not served): collects
// the ad unit, the native ad listener and options (through its builder service b) and the AdListener,
// then builds an AdLoader whose loads are served by the placeholder loader (c2.LocalAdLoader).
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
        if (context == null) {
            throw new NullPointerException("context cannot be null");
        }
        this.context = context;
        this.config = new LocalAdLoader.Config(adUnitId);
        this.b = config;
    }

    /** withAdListener: the listener told when a load succeeds or fails. */
    public b_2 b(AdListener listener) {
        config.setAdListener(listener);
        return this;
    }

    /** build(). */
    public AdLoader a() {
        return new AdLoader(context, new LocalAdLoader(context, config));
    }
}
