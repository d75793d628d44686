package languagesource

import com.melrelix.ringtones.presentation.extras.language.datamodel.LanguageItem

/** The languages the app ships strings for (res/values, res/values-ar), each named in itself. */
class LanguageSource {
    /**
     * A new list on each call, all unselected; the view model marks one.
     */
    fun getLanguages(): List<LanguageItem> = listOf(LanguageItem("en", "English", false), LanguageItem("ar", "العربية", false))
}
