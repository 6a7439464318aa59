package com.solvodex.client.ui.mytrips

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.solvodex.client.databinding.ItemMyTripTitleBinding
import com.solvodex.client.items.ItemDiffCallback
import com.solvodex.client.ui.common.items.MyTripTitleItem

/**
 * One title row per trip. New lists are diffed against the shown one, so a renamed trip rebinds
 * only its text in the row it already has.
 */
class MyTripsAdapter : RecyclerView.Adapter<MyTripsAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemMyTripTitleBinding) : RecyclerView.ViewHolder(binding.root)

    private var items: List<MyTripTitleItem> = emptyList()

    fun submit(newItems: List<MyTripTitleItem>) {
        val diff = DiffUtil.calculateDiff(ItemDiffCallback(items, newItems))
        items = newItems
        diff.dispatchUpdatesTo(this)
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemMyTripTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.textView.text = items[position].text
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }
        // Several changes may arrive merged before the row is rebound.
        if (payloads.any { it is MyTripTitleItem.Payload && it.textChanged }) {
            holder.binding.textView.text = items[position].text
        }
    }
}
