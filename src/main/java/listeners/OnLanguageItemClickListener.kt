package listeners

import com.melrelix.ringtones.presentation.extras.language.datamodel.LanguageItem

/** A tapped language row: AdapterLanguage calls onItemClick, the language screens implement onLanguageSelected. */
interface OnLanguageItemClickListener {
    fun onLanguageSelected(languageItem: LanguageItem)

    /**
     * Default forwarding, so implementers write only onLanguageSelected.
     */
    fun onItemClick(item: LanguageItem) = onLanguageSelected(item)
}
