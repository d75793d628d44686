package seeratnav;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.melrelix.ringtones.presentation.features.seerat.datamodel.SeeratItem;

/** Arguments of the Seerat details screen: the chapter, passed under "item". */
public final class SeeratDetailsArgs implements NavArgs {
    public final SeeratItem item;

    public SeeratDetailsArgs(SeeratItem item) {
        this.item = item;
    }

    public static SeeratDetailsArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(SeeratDetailsArgs.class.getClassLoader());
        if (!bundle.containsKey("item")) {
            throw new IllegalArgumentException("Required argument \"item\" is missing and does not have an android:defaultValue");
        }
        SeeratItem item = (SeeratItem) bundle.getParcelable("item");
        if (item == null) {
            throw new IllegalArgumentException("Argument \"item\" is marked as non-null but was passed a null value.");
        }
        return new SeeratDetailsArgs(item);
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("item", item);
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof SeeratDetailsArgs && item.equals(((SeeratDetailsArgs) obj).item);
    }

    @Override
    public int hashCode() {
        return item.hashCode();
    }

    @Override
    public String toString() {
        return "SeeratDetailsArgs(item=" + item + ")";
    }
}
