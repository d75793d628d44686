package listeners

import com.melrelix.ringtones.presentation.extras.language.datamodel.LanguageItem

/**
 * Told when a row of the language list is tapped. AdapterLanguage calls [onItemClick]; the
 * language screens implement [onLanguageSelected]. The other names of this listener are
 * LanguageSelectionListener and OnLanguageSelectedListener (the fragments import it under them).
 */
interface OnLanguageItemClickListener {
    fun onLanguageSelected(languageItem: LanguageItem)

    fun onItemClick(item: LanguageItem) = onLanguageSelected(item)
}
