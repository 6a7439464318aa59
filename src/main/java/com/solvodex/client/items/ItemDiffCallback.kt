package com.solvodex.client.items

import androidx.recyclerview.widget.DiffUtil

/**
 * Compares two lists of rows: the same row by uniqueProperty, the same contents by equality, and
 * the change payload from the old row.
 */
class ItemDiffCallback(
    private val oldItems: List<Item>,
    private val newItems: List<Item>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldItems.size

    override fun getNewListSize() = newItems.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldItems[oldItemPosition].uniqueProperty == newItems[newItemPosition].uniqueProperty

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldItems[oldItemPosition] == newItems[newItemPosition]

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? =
        oldItems[oldItemPosition].getChangePayload(newItems[newItemPosition])
}
