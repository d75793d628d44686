// Stand-in for androidx.profileinstaller's private Handler28Impl: another name of
// platform.HandlerHelper.createAsync.
package profileinstall;

import android.os.Handler;
import android.os.Looper;

import platform.HandlerHelper;

public final class AsyncHandlerCompat {
    private AsyncHandlerCompat() {
    }

    public static Handler create(Looper looper) {
        return HandlerHelper.createAsync(looper);
    }
}
