// Stand-in for a Google Mobile Ads internal task (not served): kind 26 starts an AdLoader's load.
package F3;

import android.os.RemoteException;

import com.google.android.gms.ads.AdLoader;

import c2.H0_2;
import c2.s0_2;

public final class a_2 implements Runnable {
    private final Object target;
    private final int kind;
    private final Object argument;

    public a_2(Object target, int kind, Object argument) {
        this.target = target;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public void run() {
        if (kind != 26) {
            throw new IllegalStateException("Unknown ads task " + kind);
        }
        AdLoader loader = (AdLoader) target;
        try {
            loader.b.Y0(H0_2.a(loader.a, (s0_2) argument));
        } catch (RemoteException e) {
            g2.g_2.g("Failed to load ad.", e);
        }
    }
}
