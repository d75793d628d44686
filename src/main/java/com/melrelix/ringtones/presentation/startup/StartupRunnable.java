/*
 * Polls a startup fragment's readiness about once a second and advances it once ready. Each run
 * counts an attempt in adCounter; when remoteConfigFetched and dataLoaded are both true it
 * schedules the fragment's move-next step after 500 ms, otherwise it reposts the fragment's
 * moveNextRunnable after 1000 ms. Once 12 attempts are counted it forces both flags true and moves
 * on regardless. The two fragment types go through identical branches.
 */
package com.melrelix.ringtones.presentation.startup;

import android.os.Handler;
import android.util.Log;

import base.BaseFragment;

import delay.DelayHelper;

public final class StartupRunnable implements Runnable {
    // 0 drives FragmentStartup, any other value FragmentStartupFT
    public final int variant;
    /**
     * Cast to FragmentStartup or FragmentStartupFT according to variant; a fragment of the other
     * type throws ClassCastException.
     */
    public final BaseFragment fragment;

    public StartupRunnable(BaseFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BaseFragment owner = this.fragment;
        switch (this.variant) {
            case 0:
                FragmentStartup fragmentStartup = (FragmentStartup) owner;
                int attempts = fragmentStartup.adCounter;
                Handler handler = fragmentStartup.mainHandler;
                // Cap on polling: a run that finds 12 or more attempts forces both flags true so
                // startup proceeds without config or data. E.g. if neither flag is ever set and
                // each repost leads to another run, the counter goes 0 to 11 across twelve reposts
                // and the next run, about 12 seconds in, moves on.
                if (attempts >= 12) {
                    fragmentStartup.dataLoaded = true;
                    fragmentStartup.remoteConfigFetched = true;
                    // Removing a freshly created task removes nothing because StartupRunnable does
                    // not define equality.
                    handler.removeCallbacks(new StartupRunnable(fragmentStartup, 0));
                    DelayHelper.runDelayed(500L, new FragmentStartupMoveNext(fragmentStartup));
                } else {
                    try {
                        // The count is raised before the readiness check, so a ready fragment
                        // still uses up an attempt.
                        fragmentStartup.adCounter = attempts + 1;
                        // Ready: the move-next step runs through DelayHelper after 500 ms rather
                        // than at once.
                        if (fragmentStartup.remoteConfigFetched && fragmentStartup.dataLoaded) {
                            handler.removeCallbacks(new StartupRunnable(fragmentStartup, 0));
                            DelayHelper.runDelayed(500L, new FragmentStartupMoveNext(fragmentStartup));
                        } else {
                            handler.removeCallbacks(new StartupRunnable(fragmentStartup, 0));
                            // Not ready: the fragment's moveNextRunnable is posted on its main
                            // handler to check again in 1000 ms.
                            handler.postDelayed(fragmentStartup.moveNextRunnable, 1000L);
                        }
                    } catch (Exception e) {
                        // A failure while scheduling is logged under the AdsInformation tag, and
                        // nothing is rescheduled from this run.
                        Log.e("AdsInformation", String.valueOf(e.getMessage()));
                    }
                }
                break;
            default:
                // Same logic as case 0, applied to FragmentStartupFT's own counter, flags, handler
                // and move-next step.
                FragmentStartupFT fragmentStartupFT = (FragmentStartupFT) owner;
                int attemptsFT = fragmentStartupFT.adCounter;
                Handler handler2 = fragmentStartupFT.mainHandler;
                if (attemptsFT >= 12) {
                    fragmentStartupFT.dataLoaded = true;
                    fragmentStartupFT.remoteConfigFetched = true;
                    handler2.removeCallbacks(new StartupRunnable(fragmentStartupFT, 1));
                    DelayHelper.runDelayed(500L, new FragmentStartupFTMoveNext(fragmentStartupFT));
                } else {
                    try {
                        fragmentStartupFT.adCounter = attemptsFT + 1;
                        if (fragmentStartupFT.remoteConfigFetched && fragmentStartupFT.dataLoaded) {
                            handler2.removeCallbacks(new StartupRunnable(fragmentStartupFT, 1));
                            DelayHelper.runDelayed(500L, new FragmentStartupFTMoveNext(fragmentStartupFT));
                        } else {
                            handler2.removeCallbacks(new StartupRunnable(fragmentStartupFT, 1));
                            handler2.postDelayed(fragmentStartupFT.moveNextRunnable, 1000L);
                        }
                    } catch (Exception e) {
                        Log.e("AdsInformation", String.valueOf(e.getMessage()));
                    }
                }
                break;
        }
    }
}
