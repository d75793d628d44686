package languageviewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melrelix.ringtones.presentation.extras.language.datamodel.LanguageItem
import languagerepository.LanguageRepository

/** The language list with one item marked: started from the saved code, moved by taps. Saving is the screens' job. */
class LanguageViewModel(private val languageRepository: LanguageRepository) : ViewModel() {
    private val _languages = MutableLiveData<List<LanguageItem>>()
    val languages: LiveData<List<LanguageItem>> = _languages

    /**
     * Null until the first publish; a tap with an unknown code before that publishes null and
     * marks nothing.
     */
    var selectedCode: String? = null
        private set

    /** Marks the saved language; an unknown code marks English. */
    fun setCurrentLanguage(code: String) = publish(languageRepository.resolveCode(code) ?: "en")

    /**
     * Same as setCurrentLanguage.
     */
    fun setLanguage(code: String) = setCurrentLanguage(code)

    /** Marks the tapped language; an unknown code keeps the mark. */
    fun selectLanguage(code: String) = publish(languageRepository.resolveCode(code) ?: selectedCode)

    // New items each time, so the list adapter sees the change and rebinds.
    private fun publish(code: String?) {
        // Set before the value is posted, so observers reading selectedCode see the new code.
        selectedCode = code
        // setValue must run on the main thread.
        _languages.value = languageRepository.getLanguages().map { LanguageItem(it.languageCode, it.languageName, it.languageCode == code) }
    }
}
