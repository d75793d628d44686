/*
 * Shows a persistent tasbih counter made of a current count, a running total and a round number,
 * all stored as Long values in shared preferences under three keys. initViews sizes the counter
 * background to a square and loads the three stored values into their text views. It then wires a
 * tap handler that increments and saves the values, and a reset button that zeroes them. Both
 * handlers write preferences first and then refresh the labels in the same formats used on load.
 */
package com.melrelix.ringtones.presentation.features.tasbih

import analytics.logEvent
import base.BaseFragment
import clicks.setClickAction
import com.melrelix.ringtones.R
import com.melrelix.ringtones.databinding.FragmentTasbihBinding
import di.AppComponent
import images.loadImage
import localization.localizedString
import utils.screenWidth

class FragmentTasbih : BaseFragment<FragmentTasbihBinding>(FragmentTasbihBinding::inflate) {
    val diComponent by lazy { AppComponent() }

    override fun initViews() = with(binding) {

        loadImage(binding.llTasbih, R.drawable.background_decrement)
        binding.llTasbih.requestLayout()

        val params = binding.llTasbih.layoutParams
        // Width and height both use 90% of the screen width, so the background is square; a 1080
        // px wide screen gives 972 x 972.
        params.width = (screenWidth(activity) * 0.9).toInt()
        params.height = (screenWidth(activity) * 0.9).toInt()

        val prefs = diComponent.preferences()

        // Missing keys read as 0, so a first launch shows a count of 0, a total of 0 and 0 rounds.
        val count = prefs.sharedPreferences.getLong("tasbih_counter", 0L)
        binding.tvCount.text = count.toString()

        val totalCount = prefs.sharedPreferences.getLong("tasbih_total_counter", 0L)

        binding.tvTotal.text = "${
            localizedString(activity, R.string.total)
        } $totalCount"

        val round = prefs.sharedPreferences.getLong("tasbih_round", 0L)
        binding.tvRound.text =  round.toString() + " " + localizedString(activity, R.string.round)

        binding.tvTasbih.setOnClickListener {
            val clickPrefs = diComponent.preferences().sharedPreferences
            // Each tap re-reads the stored values instead of keeping them in locals, so the tap
            // handler and the reset handler work on the same stored state.
            var newCount = clickPrefs.getLong("tasbih_counter", 0L) + 1
            val newTotal = clickPrefs.getLong("tasbih_total_counter", 0L) + 1
            var newRound = clickPrefs.getLong("tasbih_round", 0L)
            // A round is 100 taps. When the stored count is 99, this tap makes it 100, which is
            // saved and shown as 0 while the round goes up by one. The total is never wrapped.
            if (newCount == 100L) {
                newCount = 0L
                newRound++
            }
            // All three values go into one editor, so they are applied together.
            clickPrefs.edit()
                .putLong("tasbih_counter", newCount)
                .putLong("tasbih_total_counter", newTotal)
                .putLong("tasbih_round", newRound)
                .apply()

            binding.tvCount.text = newCount.toString()
            binding.tvTotal.text = "${
                localizedString(activity, R.string.total)
            } $newTotal"
            binding.tvRound.text = "$newRound ${
                localizedString(activity, R.string.round)
            }"
        }

        // Each key is cleared with its own edit and apply. The labels are then set straight to
        // zero rather than read back.
        binding.ivTasbihReset.setClickAction {
            val resetPrefs = diComponent.preferences()
            resetPrefs.sharedPreferences.edit().putLong("tasbih_counter", 0L).apply()
            resetPrefs.sharedPreferences.edit().putLong("tasbih_total_counter", 0L).apply()
            resetPrefs.sharedPreferences.edit().putLong("tasbih_round", 0L).apply()
            binding.tvCount.text = "0"
            binding.tvTotal.text = "${
                localizedString(activity, R.string.total)
            } 0"
            binding.tvRound.text = "0 ${
                localizedString(activity, R.string.round)
            }"
        }

        logEvent("tasbih_counter_screen")
    }

}
