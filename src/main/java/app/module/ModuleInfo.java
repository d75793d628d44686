/*
 * Holds a module's type code with its local and remote versions; type 3 counts as remote.
 */
package app.module;

import com.google.android.gms.ads.internal.client.zzs;

public final class ModuleInfo
{
    public int type;
    public int remoteVersion;
    public int localVersion;

    public ModuleInfo() {
        this.type = 0;
        this.remoteVersion = 0;
        this.localVersion = 0;
    }

    public ModuleInfo(final int type, final int localVersion, final int remoteVersion) {
        this.type = type;
        this.localVersion = localVersion;
        this.remoteVersion = remoteVersion;
    }

    public static ModuleInfo fromAdsRequest(zzs request) {

        // The first set flag among w, B and A fixes type 3, 2 or 0 with zero versions; otherwise
        // type 1 takes y as the local and v as the remote version.
        if (request.w) return new ModuleInfo(3, 0, 0);
        if (request.B) return new ModuleInfo(2, 0, 0);
        if (request.A) return new ModuleInfo(0, 0, 0);
        return new ModuleInfo(1, request.y, request.v);
    }

    public boolean isRemote() {
        return this.type == 3;
    }

    public ModuleInfo(int i) {
    }

    /**
     * Takes remote before local, the reverse of the three-argument constructor; x is ignored.
     */
    public ModuleInfo(int i, int remoteVersion, int localVersion, boolean x) {
        this.type = i;
        this.remoteVersion = remoteVersion;
        this.localVersion = localVersion;
    }
}
