/*
 * Forwards a click on one language row to the adapter's listener, passing that row's item.
 */
package com.melrelix.ringtones.presentation.extras.language.adapters

import com.melrelix.ringtones.presentation.extras.language.datamodel.LanguageItem

internal class LanguageItemClickAction(
    val adapter: AdapterLanguage,
    val item: LanguageItem,
) : () -> Unit {
    override operator fun invoke() {
        // The listener is read from the adapter at click time, so a listener assigned later is the
        // one that gets called.
        adapter.onLanguageItemClickListener.onItemClick(item)
    }
}
