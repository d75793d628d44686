/*
 * Keeps the ringtone list and the current selection as LiveData. The constructor starts loading at
 * once. nextRingtone steps through repository.ringtones in a cycle, tracked by currentIndex.
 */
package com.melrelix.ringtones.data.viewmodel.ringtones;

import kotlin.collections.CollectionsKt;

import java.util.List;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import com.melrelix.ringtones.presentation.home.datamodel.RingtoneItem;

import java.util.ArrayList;

import kotlin.Pair;

import ringtonesrepository.RingtonesRepository;

public final class RingtonesViewModel extends ViewModel {
    public final RingtonesRepository repository;
    public final MutableLiveData<List<RingtoneItem>> ringtones;

    public final MutableLiveData<RingtoneItem> selectedRingtone;
    /**
     * Index into repository.ringtones; it starts at 0.
     */
    public int currentIndex;

    public RingtonesViewModel(RingtonesRepository repository) {
        this.repository = repository;
        this.ringtones = new MutableLiveData<>();
        this.selectedRingtone = new MutableLiveData<>();

        loadRingtones();
    }

    public final void nextRingtone() {
        int index = currentIndex;
        ArrayList currentList = repository.ringtones;
        Pair pair;

        // Wraps around the list: with 3 items and index 2, 3 % 3 gives 0, the first item. An index
        // outside the list, for example after the list shrinks, restarts at 0. On an empty list
        // CollectionsKt.first throws NoSuchElementException.
        if (index >= 0 && index < currentList.size()) {
            index++;
            int nextIndex = index % currentList.size();
            pair = new Pair(nextIndex, currentList.get(nextIndex));
        } else {
            pair = new Pair(0, CollectionsKt.first(currentList));
        }

        currentIndex = ((Number) pair.getFirst()).intValue();

        // setValue must run on the main thread, as LiveData requires.
        selectedRingtone.setValue((RingtoneItem) pair.getSecond());
    }

    /** Same as nextRingtone(): the player's "next" button and the end of a track call it by this name. */
    public final void playNext() {
        nextRingtone();
    }

    /** Publishes the repository's ringtones into ringtones (on the main dispatcher, in this view model's scope). */
    public final void loadRingtones() {
        ViewModelRingtones.fetchingRingtones(this);
    }
}
