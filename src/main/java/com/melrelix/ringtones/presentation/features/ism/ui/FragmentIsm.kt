/*
 * Shows a scrolling list of names, each with an Arabic form, a transliteration and a meaning. Two
 * parallel string lists are hard-coded here, and the meanings come from a string-array resource.
 * setUi passes the lists to createSmartIsmList, which joins the three sources by position into
 * IsmItem rows. Those rows go back to the adapter through submitList, and then a screen-view event
 * is logged. Nothing links the entries except their index, so all three sources must keep the same
 * order, and the fragment needs a context, or the list it builds is empty.
 */
package com.melrelix.ringtones.presentation.features.ism.ui

import com.melrelix.ringtones.databinding.FragmentIsmBinding
import di.AppComponent
import analytics.trackScreen
import com.melrelix.ringtones.R
import com.melrelix.ringtones.presentation.features.ism.datamodel.IsmItem
import base.BaseFragment
import com.melrelix.ringtones.presentation.features.ism.adapters.IsmAdapter

/**
 * The binding type and its inflate function are given to BaseFragment, so setUi reads an already
 * inflated binding; the recyclerView it uses must exist in that layout.
 */
class FragmentIsm : BaseFragment<FragmentIsmBinding>(FragmentIsmBinding::inflate) {

    private val diComponent by lazy { AppComponent() }

    /**
     * Created on first access, which happens in setUi, so one adapter instance lives as long as
     * the fragment object and is reused if setUi runs again.
     */
    val adapter by lazy {
        // The adapter gets IsmAdapter's own DIFF_CALLBACK, so any rules for comparing IsmItem rows
        // live in IsmAdapter, not in this fragment.
        IsmAdapter(IsmAdapter.DIFF_CALLBACK)
    }

    /**
     * Runs all of its work inside binding.run, so recyclerView resolves to the binding's view; the
     * list is rebuilt from the literals and resources on every call.
     */
    override fun setUi() {

        binding.run {

            // Attaching the adapter first means the rows appear as soon as submitList delivers
            // them.
            recyclerView.adapter = adapter

            // Both literal lists are read by index, and entry i of the English list must match
            // entry i of the Arabic list and item i of the meaning array. Inserting or removing a
            // name in only one list shifts every later pairing, and no error is raised.
            adapter.submitList(
                createSmartIsmList(
                    englishIsms = listOf(
                        "Muhammad",
                        "Ahmad",
                        "Haamid",
                        "Mahmud",
                        "Qaasim",
                        "Aqib",
                        "Faateh",
                        "Shahid",
                        "Hashir",
                        "Rasheed",
                        "Mashhood",
                        "Basheer",
                        "Nadhir",
                        "Dai",
                        "Shafi",
                        "Haad",
                        "Mahd",
                        "Maah",
                        "Munji",
                        "Nahi",
                        "Rasul",
                        "Nabi",
                        "Ummi",
                        "Tihami",
                        "Hashami",
                        "Abtahi",
                        "Aziz",
                        "Haris Alaikum",
                        "Rauf",
                        "Rahim",
                        "Taha",
                        "Mujtaba",
                        "Tasin",
                        "Murtada",
                        "Ha-mim",
                        "Mustafa",
                        "Ya-sin",
                        "Aula",
                        "Muzamil",
                        "Wali",
                        "Mudaththir",
                        "Matin",
                        "Musaddiq",
                        "Tayyab",
                        "Nasir",
                        "Mansoor",
                        "Misbah",
                        "Amir",
                        "Hijazi",
                        "Nazaari",
                        "Quraishi",
                        "Mudari",
                        "Nabi-at-tauba",
                        "Hafiz",
                        "Kamil",
                        "Sadiq",
                        "Amin",
                        "Abdullah",
                        "Kalim Allah",
                        "Habib Allah",
                        "Naji Allah",
                        "Safi Allah",
                        "Khatam Ul-Anbia",
                        "Hasib",
                        "Mujib",
                        "Shakoor",
                        "Muqtasid",
                        "Rasul al-rahmah",
                        "Qawi",
                        "Hafi",
                        "Mamoon",
                        "Ma'lum",
                        "Haqq",
                        "Mubeen",
                        "Mutti",
                        "Awwal",
                        "Akhir",
                        "Zahir",
                        "Batin",
                        "Yateem",
                        "Karim",
                        "Hakim",
                        "Sayyad",
                        "Siraj",
                        "Munir",
                        "Muharram",
                        "Mukarram",
                        "Mubashshir",
                        "Mudakir",
                        "Mutahhar",
                        "Qareeb",
                        "Khalil",
                        "Mad'u",
                        "Jawwad",
                        "Khatim",
                        "Adil",
                        "Shahir",
                        "Shaheed",
                        "Rasul al-malahim",
                    ),
                    arabicIsms = listOf(
                        "\u0645\u064f\u062d\u064e\u0645\u064e\u0651\u062f\u064c",
                        "\u0623\u064e\u062d\u0652\u0645\u064e\u062f\u064c",
                        "\u062d\u064e\u0627\u0645\u0650\u062f\u064c",
                        "\u0645\u064e\u062d\u0645\u064f\u0648\u062f\u064c",
                        "\u0642\u064e\u0627\u0633\u0650\u0645\u064c",
                        "\u0639\u064e\u0627\u0642\u0650\u0628\u064c",
                        "\u0641\u064e\u0627\u062a\u0650\u062d\u064c",
                        "\u0634\u064e\u0627\u0647\u0650\u062f\u064c",
                        "\u062d\u064e\u0627\u0634\u0650\u0631\u064c",
                        "\u0631\u064e\u0634\u0650\u06cc\u062f\u064c",
                        "\u0645\u064e\u0634\u0647\u064f\u0648\u062f\u064c",
                        "\u0628\u064e\u0634\u0650\u06cc\u0631\u064c",
                        "\u0646\u064e\u0632\u0650\u06cc\u0631\u064c",
                        "\u062f\u064e\u0627\u0639\u064d",
                        "\u0634\u064e\u0627\u0641\u064d",
                        "\u06be\u064e\u0627\u062f\u064d",
                        "\u0645\u064e\u06be\u062f\u064d",
                        "\u0645\u064e\u0627\u062d\u064d",
                        "\u0645\u064f\u0646\u062c\u064d",
                        "\u0646\u064e\u0627\u0647\u064d",
                        "\u0631\u064e\u0633\u064f\u0648\u0644\u064c",
                        "\u0646\u064e\u0628\u0650\u0649\u064c",
                        "\u0627\u064f\u0645\u0650\u0651\u0649\u064c",
                        "\u062a\u0650\u0647\u064e\u0627\u0645\u0650\u0649\u064c",
                        "\u0647\u064e\u0627\u0634\u064e\u0645\u0650\u0649\u064c",
                        "\u0627\u064e\u0628\u0637\u064e\u062d\u0650\u0649\u064c",
                        "\u0639\u064e\u0632\u0650\u064a\u0632\u064c",
                        "\u062d\u064e\u0631\u0650\u064a\u0635\u064c \u0639\u064e\u0644\u064e\u064a\u0643\u064f\u0645",
                        "\u0631\u064e\u0624\u064f\u0641",
                        "\u0631\u064e\u062d\u0650\u064a\u0645\u064c",
                        "\u0637\u0670\u0647\u0670",
                        "\u0645\u064f\u062c\u062a\u064e\u0628\u0649\u0670",
                        "\u0637\u0670\u0633\u0653",
                        "\u0645\u064f\u0631\u062a\u064e\u0636\u06cc\u0670",
                        "\u062d\u0670\u0645\u0653",
                        "\u0645\u064f\u0635\u0637\u064e\u0641\u0649\u0670",
                        "\u064a\u0670\u0633\u0653",
                        "\u0627\u064e\u0648\u0644\u0649\u0670",
                        "\u0645\u064f\u0632\u0651\u064e\u0645\u0650\u0644\u064c",
                        "\u0648\u064e\u0644\u0650\u0649\u064c",
                        "\u0645\u064f\u062f\u064e\u0651\u062b\u0650\u0651\u0631\u064c",
                        "\u0645\u064e\u062a\u0650\u064a\u0646\u064c",
                        "\u0645\u064f\u0635\u064e\u062f\u0650\u0651\u0642\u064c",
                        "\u0637\u064e\u064a\u0650\u0651\u0628\u064c",
                        "\u0646\u064e\u0627\u0635\u0650\u0631\u064c",
                        "\u0645\u064e\u0646\u0635\u064f\u0648\u0631\u064c",
                        "\u0645\u0650\u0635\u0628\u064e\u0627\u062d\u064c",
                        "\u0627\u0670\u0645\u0650\u0631\u064c",
                        "\u062d\u0650\u062c\u064e\u0627\u0632\u0650\u0649\u064c",
                        "\u0646\u064e\u0632\u064e\u0627\u0631\u0650\u0649\u064c",
                        "\u0642\u064f\u0631\u064e\u06cc\u0634\u0650\u06cc",
                        "\u0645\u064f\u0636\u064e\u0631\u0650\u0649\u064c",
                        "\u0646\u064e\u0628\u0650\u06cc\u0651\u064f \u0627\u0644\u062a\u0651\u064e\u0648\u0628\u064e\u06c3",
                        "\u062d\u064e\u0627\u0641\u0650\u0638\u064c",
                        "\u0643\u064e\u0627\u0645\u0650\u0644\u064c",
                        "\u0635\u064e\u0627\u062f\u0650\u0642\u064c",
                        "\u0627\u064e\u0645\u0650\u064a\u0646\u064c",
                        "\u0639\u064e\u0628\u062f\u064f\u0627\u0644\u0644\u0651\u0670\u0647",
                        "\u0643\u064e\u0644\u0650\u064a\u0645\u064f \u0627\u0644\u0644\u0651\u0670\u0647",
                        "\u062d\u064e\u0628\u0650\u06cc\u0628\u064f \u0627\u0644\u0644\u06c1",
                        "\u0646\u064e\u062c\u0650\u06cc\u0651\u064f \u0627\u0644\u0644\u06c1",
                        "\u0635\u064e\u0641\u0650\u06cc\u0651\u064f \u0627\u0644\u0644\u06c1",
                        "\u062e\u064e\u0627\u062a\u0650\u0645\u064f \u0627\u0644\u0627\u0646\u064e\u0628\u0650\u064a\u0622\u0621",
                        "\u062d\u064e\u0633\u0650\u064a\u0628\u064c",
                        "\u0645\u064f\u062c\u0650\u064a\u0628\u064c",
                        "\u0634\u064e\u0643\u064f\u0648\u0631\u064c",
                        "\u0645\u064f\u0642\u062a\u064e\u0635\u0650\u062f\u064c",
                        "\u0631\u064e\u0633\u064f\u0648\u0644\u064f \u0627\u0644\u0631\u064e\u0651\u062d\u0645\u064e\u0629\u0650",
                        "\u0642\u064e\u0648\u0650\u0649\u064c",
                        "\u062d\u064e\u0641\u0650\u0649\u064c",
                        "\u0645\u064e\u0627\u0645\u064f\u0648\u0646\u064c",
                        "\u0645\u064e\u0639\u0644\u064f\u0648\u0645\u064c",
                        "\u062d\u064e\u0642\u064c",
                        "\u0645\u064f\u0628\u0650\u064a\u0646\u064c",
                        "\u0645\u064f\u0637\u0650\u064a\u0639\u064c",
                        "\u0627\u064e\u0648\u064e\u0651\u0644\u064c",
                        "\u0627\u0670\u062e\u0650\u0631\u064c",
                        "\u0638\u064e\u0627\u0647\u0650\u0631\u064c",
                        "\u0628\u064e\u0627\u0637\u0650\u0646\u064c",
                        "\u064a\u064e\u062a\u0650\u064a\u0645\u064c",
                        "\u0643\u064e\u0631\u0650\u064a\u0645\u064c",
                        "\u062d\u064e\u0643\u0650\u064a\u0645\u064c",
                        "\u0633\u064e\u064a\u0650\u0651\u062f\u064c",
                        "\u0633\u0650\u0631\u064e\u0627\u062c\u064c",
                        "\u0645\u064f\u0646\u0650\u064a\u0631\u064c",
                        "\u0645\u064f\u062d\u064e\u0631\u064e\u0651\u0645\u064c",
                        "\u0645\u064f\u0643\u064e\u0631\u064e\u0651\u0645\u064c",
                        "\u0645\u064f\u0628\u064e\u0634\u0650\u0631\u064c",
                        "\u0645\u064f\u0632\u064e\u0643\u0650\u0651\u0631\u064c",
                        "\u0645\u064f\u0637\u064e\u0647\u064e\u0651\u0631\u064c",
                        "\u0642\u064e\u0631\u064a\u0650\u0628\u064c",
                        "\u062e\u064e\u0644\u0650\u064a\u0644\u064c",
                        "\u0645\u064e\u062f\u0639\u064f\u0648\u064c",
                        "\u062c\u064e\u0648\u064e\u0651\u0627\u062f\u064c",
                        "\u062e\u064e\u0627\u062a\u0650\u0645\u064c",
                        "\u0639\u064e\u0627\u062f\u0650\u0644\u064c",
                        "\u0634\u064e\u06be\u0650\u06cc\u0631",
                        "\u0634\u064e\u06be\u0650\u06cc\u062f",
                        "\u0631\u064e\u0633\u064f\u0648\u0644\u064f \u0627\u0644\u0645\u064e\u0644\u0627\u064e\u062d\u0650\u0645",
                    )
                )
            )
            // Logged after the list is submitted and inside setUi, so it fires once per setUi
            // call, not once per visit or per scroll.
            trackScreen("prophet_names_screen")
        }
    }

    // Pairs each Arabic name with its transliteration and the meaning at the same index in resources.
    private fun createSmartIsmList(
        englishIsms: List<String>,
        arabicIsms: List<String>
    ): List<IsmItem> {

        // The safe calls cover a fragment that is not attached: context is null, the whole chain
        // yields null, and the elvis branch returns an empty list, which submitList then shows as
        // no rows. getStringArray itself returns a non-null array or throws if the resource id is
        // missing, so the elvis value is reached only through a null context.
        return context?.resources?.getStringArray(R.array.ism_meaning)
            ?.let {

                // The return inside let leaves createSmartIsmList directly with the mapped list,
                // so the trailing elvis never runs when a context exists. zip stops at the shorter
                // side at each step. For example, with 5 Arabic names, 5 English names and 3
                // meanings, the first zip gives 5 pairs and the second gives 3, so only 3 items
                // are shown and the last 2 names are silently dropped.
                return arabicIsms.zip(englishIsms)
                    .zip(it)
                    .map { (names, meaning) ->
                        val (arabic, english) = names
                        // Destructuring follows the zip order: the first zip puts the Arabic
                        // string first and the English string second, and the outer pair puts
                        // those names before the meaning. IsmItem therefore receives the Arabic
                        // form, the transliteration and the meaning, in that argument order.
                        IsmItem(arabic, english, meaning)
                    }

            } ?: emptyList()
    }

}
