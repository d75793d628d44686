/*
 * Startup screen where the user picks an app language from a list and confirms it. Taps in the
 * list arrive at onLanguageSelected, which keeps the item and marks its code in the view model.
 * The submit button then saves that code, clears the "showFirstScreen" flag that StartupActivity
 * reads, and opens MainActivity in place of the startup activity.
 */
package com.melrelix.ringtones.presentation.startup

import analytics.trackScreen
import clicks.setOnSafeClick
import flags.RemoteFlags
import androidx.core.content.edit
import com.melrelix.ringtones.ads.natives.NativeAdLoader
import com.melrelix.ringtones.databinding.FragmentStartupLanguagesBinding
import com.melrelix.ringtones.helpers.extensions.launchWhenResumed
import com.melrelix.ringtones.presentation.MainActivity
import com.melrelix.ringtones.presentation.extras.language.adapters.AdapterLanguage as LanguageAdapter
import com.melrelix.ringtones.presentation.extras.language.datamodel.LanguageItem
import di.AppComponent
import base.BaseFragment
import androidx.appcompat.app.AppCompatDelegate
import listeners.OnLanguageItemClickListener as OnLanguageSelectedListener
import android.content.Intent

class FragmentStartupLanguage : BaseFragment<FragmentStartupLanguagesBinding>(FragmentStartupLanguagesBinding::inflate),
    OnLanguageSelectedListener {
    /**
     * The adapter is built with this fragment as its listener, so taps on list rows reach
     * onLanguageSelected.
     */
    private val adapterLanguage by lazy { LanguageAdapter(this) }
    private val diComponent by lazy { AppComponent() }
    private var selectedLanguage: LanguageItem? = null
    private val admobPreLoadNativeAds by lazy { NativeAdLoader() }
    override fun onViewCreated() {
        binding.recyclerView.adapter = adapterLanguage
        val currentLocale = AppCompatDelegate.getApplicationLocales()
        // Without an app language the device language is taken; one not listed counts as "en".
        val languageCode = currentLocale.toLanguageTags().ifEmpty { android.content.res.Resources.getSystem().configuration.locales.toLanguageTags() }
        diComponent.languageViewModel().setLanguage(languageCode)
        // The resolved code is saved at once, so a submit without any tap keeps it; the !! throws
        // if the view model leaves selectedCode null.
        diComponent.preferences().setLanguageCode(diComponent.languageViewModel().selectedCode!!)
        // The list is observed with the view's lifecycle, so updates stop once the view is
        // destroyed, and each emitted list replaces the adapter contents.
        diComponent.languageViewModel().languages.observe(viewLifecycleOwner) { language ->
            adapterLanguage.submitList(language)
        }
        // Native ad is shown only while the fragment is attached and native ads are enabled
        if (isAdded && RemoteFlags.nativeLanguage != 0) {
            admobPreLoadNativeAds.displayNativeAd(activity, binding.adContainer)
        }
        binding.submitButton.setOnSafeClick {
            // With no tap, selectedLanguage is null and the preference keeps the code saved when
            // the view was created.
            selectedLanguage?.let {
                diComponent.preferences().setLanguageCode(it.languageCode)
            }
            launchWhenResumed {
                val prefs = diComponent.preferences().prefsRaw
                prefs.edit {
                    // Storing false makes later launches of StartupActivity start at
                    // startLanguageFragment instead of startFragment.
                    putBoolean("showFirstScreen", false)
                }
                (activity as StartupActivity).also {
                    it.startActivity(Intent(it, MainActivity::class.java))
                    it.finish()
                }
            }
        }
        trackScreen("startup_language_screen")
    }

    override fun onLanguageSelected(languageItem: LanguageItem) {
        // The choice is only remembered here; the preference is written on submit.
        selectedLanguage = languageItem
        diComponent.languageViewModel().selectLanguage(languageItem.languageCode)
    }
}
