package preferences

import android.content.SharedPreferences

/**
 * The app's settings over the private "app_preferences" file. Keys: app_language_code (also read
 * by BaseActivity), showFirstScreen, isAppPurchased, tasbih_*, ringtoneRepeat, ringtoneShuffle.
 */
class AppPreferences(val sharedPreferences: SharedPreferences) {

    /** The same SharedPreferences as [sharedPreferences]. */
    val prefsRaw: SharedPreferences
        get() = sharedPreferences

    /** The saved language code, "en" when none is saved. */
    val languageCode: String
        get() = getCurrentLanguageCode() ?: DEFAULT_LANGUAGE

    /** The saved language code, or null when the user never chose one. */
    fun getCurrentLanguageCode(): String? = sharedPreferences.getString(KEY_LANGUAGE, null)

    fun saveLanguage(code: String) {
        // apply() writes in the background; reads through these preferences see the new value at
        // once.
        sharedPreferences.edit().putString(KEY_LANGUAGE, code).apply()
    }

    fun setLanguageCode(code: String) = saveLanguage(code)

    companion object {
        // BaseActivity reads this key too; renaming it loses saved choices.
        const val KEY_LANGUAGE = "app_language_code"
        const val DEFAULT_LANGUAGE = "en"
    }
}
