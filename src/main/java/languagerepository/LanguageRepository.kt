package languagerepository

import com.melrelix.ringtones.presentation.extras.language.datamodel.LanguageItem
import languagesource.LanguageSource

/** The language list (Koin builds it without arguments, so it keeps its own source). */
class LanguageRepository(private val languageSource: LanguageSource = LanguageSource()) {
    fun getLanguages(): List<LanguageItem> = languageSource.getLanguages()

    /** The listed code matching [code] exactly, else by its language part ("ar-SA" -> "ar"), else null. */
    fun resolveCode(code: String?): String? {
        val codes = getLanguages().map { it.languageCode }
        // Drops list and region parts, so "en-US,fr" gives "en"; a null code stays null.
        val language = code?.substringBefore(',')?.substringBefore('-')?.substringBefore('_')?.trim()
        // Exact match first, ignoring case; a null code matches nothing.
        return codes.firstOrNull { it.equals(code, true) } ?: codes.firstOrNull { it.equals(language, true) }
    }
}
