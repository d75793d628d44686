/*
 * Holds the single navigation argument of the player screen, a ringtone item stored in a Bundle
 * under "item_ringtone". fromBundle is the checked way in. It fails with IllegalArgumentException
 * when the key is absent or holds null. It fails with UnsupportedOperationException when the item
 * class is neither Parcelable nor Serializable. equals, hashCode and toString all rest on that one
 * item.
 */
package app.dispatch;

import android.os.Bundle;
import android.os.Parcelable;

import com.melrelix.ringtones.presentation.home.datamodel.RingtoneItem;

import java.io.Serializable;

import checks.Preconditions;
import androidx.navigation.NavArgs;

public final class FragmentPlayerArgs implements NavArgs {
    /**
     * Never null when built by fromBundle; hashCode dereferences it directly.
     */
    public final RingtoneItem itemRingtone;

    public FragmentPlayerArgs(RingtoneItem ringtoneItem) {
        this.itemRingtone = ringtoneItem;
    }

    public static final FragmentPlayerArgs fromBundle(Bundle bundle) {
        RingtoneItem ringtoneItem;
        Preconditions.checkNotNullParameter(bundle, "bundle");
        // Lets the bundle unparcel the app's own item class, which the framework loader might not
        // find.
        bundle.setClassLoader(FragmentPlayerArgs.class.getClassLoader());
        if (!bundle.containsKey("item_ringtone")) {
            throw new IllegalArgumentException("Required argument \"item_ringtone\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(RingtoneItem.class) || Serializable.class.isAssignableFrom(RingtoneItem.class)) {
            ringtoneItem = (RingtoneItem) bundle.get("item_ringtone");
            if (ringtoneItem == null) {
                throw new IllegalArgumentException("Argument \"item_ringtone\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new UnsupportedOperationException(RingtoneItem.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        return new FragmentPlayerArgs(ringtoneItem);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FragmentPlayerArgs)) {
            return false;
        }
        FragmentPlayerArgs fragmentPlayerArgs = (FragmentPlayerArgs) obj;
        // Two args are equal exactly when their ringtone items are equal.
        if (!Preconditions.areEqual(this.itemRingtone, fragmentPlayerArgs.itemRingtone)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.itemRingtone.hashCode();
    }

    @Override
    public final String toString() {
        return "FragmentPlayerArgs(itemRingtone=" + this.itemRingtone + ")";
    }
}
