package com.melrelix.ringtones.presentation.extras.language.ui

import di.AppComponent
import analytics.trackScreen
import clicks.setDebouncedClickListener
import com.melrelix.ringtones.databinding.FragmentLanguagesBinding
import com.melrelix.ringtones.helpers.extensions.popFrom
import com.melrelix.ringtones.presentation.extras.language.adapters.AdapterLanguage as LanguageAdapter
import com.melrelix.ringtones.presentation.extras.language.datamodel.LanguageItem
import base.BaseFragment
import listeners.OnLanguageItemClickListener as LanguageSelectionListener

class FragmentLanguage :
    BaseFragment<FragmentLanguagesBinding>(FragmentLanguagesBinding::inflate),
    LanguageSelectionListener {

    private val adapterLanguage by lazy {
        LanguageAdapter(this@FragmentLanguage)
    }
    private val diComponent by lazy {
        AppComponent()
    }
    /**
     * Stays null until the adapter reports a pick, so pressing the button without one just
     * navigates back.
     */
    private var selectedLanguage: LanguageItem? = null


    override fun onViewCreated() {

        binding!!.recyclerView.adapter = adapterLanguage

        // 1. Retrieve Existing DI Components

        val viewModel = diComponent.languageViewModel()
        val prefs = diComponent.preferences()


        // 2. Initialize Current State
        // Get the saved language code and pass it to the ViewModel
        val currentCode = prefs.getCurrentLanguageCode() ?: "en"
        // The ViewModel needs the stored code before the list is observed, so the first list it
        // publishes can reflect the saved language.
        viewModel.setCurrentLanguage(currentCode)

        // 3. Observe Data
        // Whenever the ViewModel updates the language list, update the adapter
        diComponent.languageViewModel().languages.observe(viewLifecycleOwner) { languages ->
            adapterLanguage.submitList(languages)
        }


        // 4. Save Button Logic


        binding!!.button.setDebouncedClickListener {

            // Get the selected item
            val currentSelection = selectedLanguage

            if (currentSelection != null) {
                // The saved code is read again at click time rather than reusing the one from
                // setup, so the comparison uses whatever is stored when the button is pressed;
                // "en" stands in when nothing is saved.
                val currentCode = diComponent.preferences().getCurrentLanguageCode() ?: "en"
                val newCode = currentSelection.languageCode

                // Saving and recreating only when the code differs avoids rebuilding the activity
                // for a choice that changes nothing.
                if (newCode == currentCode) {
                    // Selected the same language: just go back
                    popFrom()
                } else {
                    // Selected a new language: save it
                    diComponent.preferences().saveLanguage(newCode)

                    // Recreate the activity; without an activity, go back instead
                    activity?.recreate() ?: popFrom()
                }
            } else {
                // No selection: just go back
                popFrom()
            }
        }


        trackScreen("language_screen")
    }

    override fun onLanguageSelected(language: LanguageItem) {
        // Remember the choice and pass its code to the ViewModel
        selectedLanguage =language
        // The ViewModel is told as well so the list it publishes can show the new choice; only the
        // button saves it.
        diComponent.languageViewModel().selectLanguage(language.languageCode)

    }

}
