package languagesource

import com.melrelix.ringtones.presentation.extras.language.datamodel.LanguageItem

/**
 * The languages the app ships strings for: English (res/values) and Arabic (res/values-ar).
 * Each name is written in its own language, so it reads the same whatever language is active.
 */
class LanguageSource {

    fun getLanguages(): List<LanguageItem> = LANGUAGES.map { (code, name) -> LanguageItem(code, name, false) }

    companion object {
        const val DEFAULT_LANGUAGE = "en"

        private val LANGUAGES = listOf(
            "en" to "English",
            "ar" to "العربية",
        )
    }
}
