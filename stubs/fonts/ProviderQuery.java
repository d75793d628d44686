// Stand-in for the androidx.core font-provider query wrapper (private in androidx.core).
package fonts;

import android.database.Cursor;
import android.net.Uri;

public interface ProviderQuery {
    Cursor query(Uri uri, String[] projection, String[] queryArgs);

    void close();
}
