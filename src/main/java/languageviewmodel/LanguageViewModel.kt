package languageviewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melrelix.ringtones.presentation.extras.language.datamodel.LanguageItem
import languagerepository.LanguageRepository
import languagesource.LanguageSource

/**
 * State of the language screens: the list with one item marked selected. The screens start it
 * from the saved code ([setCurrentLanguage] / [setLanguage]) and move the mark on taps
 * ([selectLanguage]); saving is the screens' job.
 */
class LanguageViewModel(private val languageRepository: LanguageRepository) : ViewModel() {

    private val _languages = MutableLiveData<List<LanguageItem>>()

    /** The language list; every change publishes new item objects so the list adapter rebinds. */
    val languages: LiveData<List<LanguageItem>> = _languages

    /** The code of the marked item, or null before the screen starts the model. */
    var selectedCode: String? = null
        private set

    /** Marks the saved language; an unknown code falls back to English. */
    fun setCurrentLanguage(code: String) {
        publish(languageRepository.resolveCode(code) ?: LanguageSource.DEFAULT_LANGUAGE)
    }

    /** The same as [setCurrentLanguage] (the first-run screen's name for it). */
    fun setLanguage(code: String) = setCurrentLanguage(code)

    /** Moves the mark to the tapped language; an unknown code leaves the mark where it is. */
    fun selectLanguage(code: String) {
        publish(languageRepository.resolveCode(code) ?: selectedCode)
    }

    private fun publish(code: String?) {
        selectedCode = code
        _languages.value = languageRepository.getLanguages().map {
            LanguageItem(it.languageCode, it.languageName, it.languageCode == code)
        }
    }
}
