// Stand-in for the androidx.core font provider query wrapper (private in androidx.core): queries a font
// provider through a ContentProviderClient and releases it on close.
package fonts;

import android.database.Cursor;
import android.net.Uri;

public interface ProviderQuery extends AutoCloseable {
    /** Runs the query with the given selection arguments; null when the provider is missing or fails. */
    Cursor query(Uri uri, String[] projection, String[] queryArgs);

    @Override
    void close();
}
