package com.melrelix.ringtones.data.viewmodel.ringtones;

import collections.CollectionUtils;

import coroutines.MainDispatcher;

import androidx.lifecycle.A_2;
import androidx.lifecycle.S_2;
import androidx.lifecycle.s_2;

import java.util.ArrayList;

import kotlin.Pair;

import ringtonedata.RingtonesRepository;

/**
 * The constructor starts loading ringtones on the main dispatcher within the ViewModel's scope.
 */
public final class RingtonesViewModel extends S_2 {
    public final RingtonesRepository repository;
    public final A_2 ringtones;

    public final A_2 selectedRingtone;
    public int currentIndex;

    public RingtonesViewModel(RingtonesRepository repository) {
        this.repository = repository;
        this.ringtones = new A_2();
        this.selectedRingtone = new A_2();

        ViewModelRingtones$fetchingRingtones$1 block = new ViewModelRingtones$fetchingRingtones$1(this, null);
        kotlinx.coroutines.a_2.c(s_2.h(this), MainDispatcher.main, block, 2);
    }

    /**
     * Advances to the next ringtone and wraps around. With 3 items, index 2 moves to 0. An
     * out-of-range index resets to the first item. An empty list fails at first().
     */
    public final void nextRingtone() {
        int index = currentIndex;
        ArrayList currentList = repository.ringtones;
        Pair pair;

        if (index >= 0 && index < currentList.size()) {
            index++;
            int nextIndex = index % currentList.size();
            pair = new Pair(nextIndex, currentList.get(nextIndex));
        } else {
            pair = new Pair(0, CollectionUtils.first(currentList));
        }

        currentIndex = ((Number) pair.getFirst()).intValue();

        selectedRingtone.f(pair.getSecond());
    }
}
