package com.melrelix.ringtones.presentation.features.ism.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.melrelix.ringtones.databinding.ItemIsmBinding
import com.melrelix.ringtones.presentation.features.ism.datamodel.IsmItem
import recycler.DiffListAdapter
import recycler.ListViewHolder

/**
 * Rows of the names list: the Arabic name, its English form and its meaning.
 */
class IsmAdapter(diffCallback: DiffUtil.ItemCallback<IsmItem>) : DiffListAdapter<IsmItem>(diffCallback) {

    class IsmViewHolder(val binding: ItemIsmBinding) : ListViewHolder(binding)

    override fun onCreateViewHolder(parent: ViewGroup): ListViewHolder =
        IsmViewHolder(ItemIsmBinding.inflate(LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
        val item = getItem(position)
        /**
         * The cast holds because onCreateViewHolder only ever creates IsmViewHolder.
         */
        with((holder as IsmViewHolder).binding) {
            tvArabic.text = item.arabicName
            tvEnglish.text = item.englishName
            tvMeaning.text = item.translatedName
        }
    }

    companion object {
        /** A name is the same row when its Arabic and English forms match; contents compare all fields. */
        @JvmField
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<IsmItem>() {
            // translatedName is not part of identity, so a changed meaning updates the existing
            // row in place.
            override fun areItemsTheSame(oldItem: IsmItem, newItem: IsmItem): Boolean =
                oldItem.arabicName == newItem.arabicName && oldItem.englishName == newItem.englishName

            // Uses equals; if IsmItem does not override it, only the same instance counts as
            // unchanged.
            override fun areContentsTheSame(oldItem: IsmItem, newItem: IsmItem): Boolean = oldItem == newItem
        }
    }
}
