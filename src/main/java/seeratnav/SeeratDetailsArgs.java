/*
 * Unpacks the required Seerat chapter from a navigation bundle, failing at once when the
 * destination was opened without it.
 */
package seeratnav;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.melrelix.ringtones.presentation.features.seerat.datamodel.SeeratItem;

/** Details screen arguments: the item under "item" (navArgs() calls fromBundle). */
public final class SeeratDetailsArgs implements NavArgs {
    public final SeeratItem item;

    public SeeratDetailsArgs(SeeratItem item) {
        this.item = item;
    }

    public static SeeratDetailsArgs fromBundle(Bundle bundle) {
        // Set before reading so the bundle can find the app's SeeratItem class while unparcelling.
        bundle.setClassLoader(SeeratDetailsArgs.class.getClassLoader());
        SeeratItem item = bundle.getParcelable("item");
        // Null means the key is absent.
        if (item == null) {
            throw new IllegalArgumentException("Required argument \"item\" is missing");
        }
        return new SeeratDetailsArgs(item);
    }
}
