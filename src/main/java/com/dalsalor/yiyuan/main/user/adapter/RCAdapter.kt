/*
 * Shows six fixed amounts in TextViews whose selected state marks the chosen one. A click moves
 * selectedIndex, redraws only the old and new items, and reports the amount through onSelect.
 * getAmount lets the caller read an amount by position.
 */
package com.dalsalor.yiyuan.main.user.adapter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.TbbItemBinding

/**
 * Grid of preset recharge amounts; one is selected at a time (selectedIndex, -1 for none, as when
 * a custom amount is typed). A click selects the item and hands its amount to [onSelect].
 */
class RCAdapter(val context: Context, val onSelect: (Int) -> Unit) : RecyclerView.Adapter<RCAdapter.Holder>() {

    private val amounts = intArrayOf(10, 30, 50, 100, 300, 500)

    /**
     * Starts at 0, so the first amount, 10, shows as selected before any click, and onSelect isn't
     * called for it.
     */
    var selectedIndex = 0

    class Holder(binding: TbbItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val text = binding.root as TextView
    }

    fun getAmount(position: Int): Int = amounts[position]

    override fun getItemCount() = amounts.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val holder = Holder(TbbItemBinding.inflate(LayoutInflater.from(context), parent, false))
        holder.text.gravity = Gravity.CENTER
        return holder
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.text.text = amounts[position].toString()
        holder.text.isSelected = position == selectedIndex
        holder.text.setOnClickListener {
            // The position is read at click time rather than captured at bind, so it stays correct
            // after items move; NO_POSITION ignores the click.
            val pos = holder.bindingAdapterPosition
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
            val old = selectedIndex
            selectedIndex = pos
            // With item 0 selected, clicking the fourth item redraws items 0 and 3 and sends 100.
            // When old is -1 there is nothing to unmark.
            if (old >= 0) notifyItemChanged(old)
            notifyItemChanged(pos)
            onSelect(amounts[pos])
        }
    }
}
