package languagerepository

import com.melrelix.ringtones.presentation.extras.language.datamodel.LanguageItem
import languagesource.LanguageSource

/**
 * Hands out the language list. Koin builds it with no arguments, so it keeps its own source.
 */
class LanguageRepository(private val languageSource: LanguageSource = LanguageSource()) {

    /** A fresh list of unselected items each call, so callers may mark selections freely. */
    fun getLanguages(): List<LanguageItem> = languageSource.getLanguages()

    /**
     * The code of the listed language that matches [code]: the same code, else the same language
     * part ("ar-SA" and "ar_EG" give "ar"), else null.
     */
    fun resolveCode(code: String?): String? {
        if (code.isNullOrBlank()) return null
        val languages = getLanguages()
        languages.firstOrNull { it.languageCode.equals(code, ignoreCase = true) }?.let { return it.languageCode }
        // A list of tags ("ar,en") counts by its first entry.
        val language = code.substringBefore(',').substringBefore('-').substringBefore('_').trim()
        return languages.firstOrNull { it.languageCode.equals(language, ignoreCase = true) }?.languageCode
    }
}
