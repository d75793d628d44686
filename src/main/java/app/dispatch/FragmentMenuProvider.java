/*
 * Supplies the toolbar menus for several screens from one class, with the type code given at
 * construction choosing the branch. onCreateMenu inflates a menu resource for that type.
 * onMenuItemSelected casts host to the screen class that matches the type and runs that screen's
 * action: setting a ringtone on the player, sharing a detail item as text, or navigating away from
 * home. host and type must therefore agree, because the cast happens only when an item is clicked.
 * onPrepareMenu changes nothing.
 */
package app.dispatch;

import files.FileUtils;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.melrelix.ringtones.R;

import com.melrelix.ringtones.helpers.extensions.LifecycleExtensionsKt;
import com.melrelix.ringtones.presentation.dialogs.RingtoneDialogs;
import com.melrelix.ringtones.presentation.features.seerat.ui.FragmentSeeratDetails;
import com.melrelix.ringtones.presentation.features.stories.ui.FragmentStoryDetails;
import com.melrelix.ringtones.presentation.home.datamodel.RingtoneItem;
import com.melrelix.ringtones.presentation.home.ui.FragmentHome;
import com.melrelix.ringtones.presentation.player.FragmentPlayer;

import app.ringtone.SetupRingtoneCallback;
import androidx.navigation.ActionOnlyNavDirections;

import checks.Preconditions;

public final class FragmentMenuProvider implements androidx.core.view.MenuProvider {
    /**
     * Chooses both the menu resource inflated and the click handler; 0, 2 and 3 have their own
     * branches and every other value, negative ones included, falls to the default branch.
     */
    public final int type;
    /**
     * The owning fragment, kept as Object and cast per type when a click arrives; a mismatch with
     * type shows up as a ClassCastException at that point, not at construction.
     */
    public final Object host;

    /**
     * Takes the host first and the type second, the reverse of the field order.
     */
    public FragmentMenuProvider(Object obj, int i) {
        this.type = i;
        this.host = obj;
    }

    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        switch (this.type) {
            case 0:
                Preconditions.checkNotNullParameter(menu, "menu");
                Preconditions.checkNotNullParameter(menuInflater, "menuInflater");
                // Each type inflates its resource straight into the menu it is handed, so items
                // are added only once per onCreateMenu call.
                menuInflater.inflate(2131689473, menu);
                return;
            case 1:
                // Type 1 (a FragmentManager's own menu dispatch) is never created by the app.
                return;
            case 2:
                Preconditions.checkNotNullParameter(menu, "menu");
                Preconditions.checkNotNullParameter(menuInflater, "menuInflater");
                // Types 2 and 3 inflate the same resource, which is why both detail branches below
                // test the same item id.
                menuInflater.inflate(2131689474, menu);
                return;
            case 3:
                Preconditions.checkNotNullParameter(menu, "menu");
                Preconditions.checkNotNullParameter(menuInflater, "menuInflater");
                menuInflater.inflate(2131689474, menu);
                return;
            default:
                Preconditions.checkNotNullParameter(menu, "menu");
                Preconditions.checkNotNullParameter(menuInflater, "menuInflater");
                // Reached by every type not matched above, so any unknown code gets this menu and
                // the home navigation handler.
                menuInflater.inflate(2131689472, menu);
                return;
        }
    }

    /**
     * Returns true only when this provider consumed the click; false tells the caller the item was
     * not handled here.
     */
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        boolean z;
        switch (this.type) {
            case 0:
                Preconditions.checkNotNullParameter(menuItem, "menuItem");
                if (menuItem.getItemId() == 2131361872) {
                    FragmentPlayer fragmentPlayer = (FragmentPlayer) this.host;
                    Object value = fragmentPlayer.getViewModel().getRingtonesViewModel().selectedRingtone.getValue();
                    // null means no ringtone is selected yet
                    RingtoneItem ringtoneItem = (RingtoneItem) value;
                    // With no selected ringtone the click is still consumed and returns true, but
                    // no dialog is shown.
                    if (ringtoneItem != null) {
                        RingtoneDialogs.showSetRingtoneDialog(fragmentPlayer.getActivity(), new SetupRingtoneCallback(fragmentPlayer, ringtoneItem));
                    }
                    z = true;
                } else {
                    z = false;
                }
                return z;
            case 1:
                return false;
            case 2:
                Preconditions.checkNotNullParameter(menuItem, "menuItem");
                if (menuItem.getItemId() == 2131361874) {
                    FragmentSeeratDetails fragmentSeeratDetails = (FragmentSeeratDetails) this.host;
                    // With title "A", story "B" and reference "C" this builds " Title: A
                    // \n\nStory: B \n\nReference: C", leading space included.
                    String str = " Title: " + fragmentSeeratDetails.getArgs().item.title + " \n\nStory: " + fragmentSeeratDetails.getArgs().item.story + " \n\nReference: " + fragmentSeeratDetails.getArgs().item.reference;
                    FileUtils.shareText(fragmentSeeratDetails.getActivity(), str);
                    z = true;
                } else {
                    z = false;
                }
                return z;
            case 3:
                Preconditions.checkNotNullParameter(menuItem, "menuItem");
                if (menuItem.getItemId() == 2131361874) {
                    FragmentStoryDetails fragmentStoryDetails = (FragmentStoryDetails) this.host;
                    // Same layout as type 2 with a Miracle section between the story and the
                    // reference.
                    String str2 = " Title: " + fragmentStoryDetails.getArgs().item.title + " \n\nStory: " + fragmentStoryDetails.getArgs().item.story + " \n\nMiracle: " + fragmentStoryDetails.getArgs().item.miracle + " \n\nReference: " + fragmentStoryDetails.getArgs().item.reference;
                    FileUtils.shareText(fragmentStoryDetails.getActivity(), str2);
                    z = true;
                } else {
                    z = false;
                }
                return z;
            default:
                Preconditions.checkNotNullParameter(menuItem, "menuItem");
                // The home menu's second item opens the privacy policy screen.
                if (menuItem.getItemId() == R.id.action_privacy) {
                    // Returns at once, so the second id check below runs only for other items;
                    // both navigations pass the same first id and differ only in their directions.
                    LifecycleExtensionsKt.navigateTo((FragmentHome) this.host, 2131362056, new ActionOnlyNavDirections(R.id.action_fragmentHome_to_fragmentPrivacy));
                    return true;
                }
                if (menuItem.getItemId() == 2131361873) {
                    // Directions made from a raw action id carry no arguments.
                    ActionOnlyNavDirections navAction = new ActionOnlyNavDirections(2131361857);
                    LifecycleExtensionsKt.navigateTo((FragmentHome) this.host, 2131362056, navAction);
                    z = true;
                } else {
                    z = false;
                }
                return z;
        }
    }

    /**
     * Does nothing for any type.
     */
    public final void onPrepareMenu(Menu menu) {
        // No case has any effect, so the menu keeps whatever onCreateMenu inflated.
        switch (this.type) {
            case 0:
                break;
            case 1:
                // Type 1 is never created by the app (see onCreateMenu).
                break;
        }
    }
}
