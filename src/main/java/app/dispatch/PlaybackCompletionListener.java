/*
 * Picks what plays next when the media player finishes a track, using two settings flags. Repeat
 * is checked first, so it wins when both flags are set. Repeat republishes the item at the current
 * index. Shuffle picks a random index. With neither flag, the view model's playNext decides. The
 * choice is published through the selectedRingtone LiveData, and the listener does no playback
 * itself.
 */
package app.dispatch;

import android.media.MediaPlayer;

import androidx.lifecycle.MutableLiveData;

import com.melrelix.ringtones.data.viewmodel.ringtones.RingtonesViewModel;
import com.melrelix.ringtones.presentation.home.datamodel.RingtoneItem;
import com.melrelix.ringtones.presentation.player.FragmentPlayer;

import java.util.ArrayList;

import kotlin.Pair;
import kotlin.random.Random;

import checks.Preconditions;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final FragmentPlayer fragment;

    public PlaybackCompletionListener(FragmentPlayer fragmentPlayer) {
        this.fragment = fragmentPlayer;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        Object obj = null;
        ArrayList<RingtoneItem> arrayList;
        // Repeat mode: publish the current ringtone again
        if (this.fragment.getViewModel().getSettings().preferences.getBoolean("ringtoneRepeat", false)) {
            RingtonesViewModel viewModel = this.fragment.getViewModel().getRingtonesViewModel();
            MutableLiveData selectedRingtone = viewModel.selectedRingtone;
            // currentIndex uses -1 for no position.
            int index = viewModel.currentIndex;
            arrayList = viewModel.repository.ringtones;
            Preconditions.checkNotNullParameter(arrayList, "list");
            // An index of -1, an empty list or an index past the end publishes null. With 3 items,
            // index 3 gives null and index 2 gives the last item.
            if (!(index == -1 || arrayList.isEmpty()) && index < arrayList.size()) {
                obj = arrayList.get(index);
            }
            selectedRingtone.setValue(obj);
            return;
        }
        // Shuffle mode: pick a random ringtone from the list
        if (this.fragment.getViewModel().getSettings().preferences.getBoolean("ringtoneShuffle", false)) {
            RingtonesViewModel viewModel = this.fragment.getViewModel().getRingtonesViewModel();
            arrayList = viewModel.repository.ringtones;
            Pair pair = null;
            // On an empty list nothing is published, and currentIndex and the selection stay as
            // they were.
            if (!arrayList.isEmpty()) {
                Random.Default random = Random.Default;
                int size = arrayList.size();
                // Draws from 0 to size-1, so with 5 items it draws 0 to 4. It can pick the
                // ringtone that just finished.
                int nextInt = random.nextInt(size);
                pair = new Pair(Integer.valueOf(nextInt), arrayList.get(nextInt));
            }
            if (pair != null) {
                // The index is updated before setValue, so an observer that reads currentIndex
                // while handling the new value already sees the new position.
                viewModel.currentIndex = ((Number) pair.getFirst()).intValue();
                viewModel.selectedRingtone.setValue((RingtoneItem) pair.getSecond());
                return;
            }
            return;
        }
        this.fragment.getViewModel().getRingtonesViewModel().playNext();
    }
}
