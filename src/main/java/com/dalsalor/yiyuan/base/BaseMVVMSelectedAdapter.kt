/*
 * Adds single or multiple item selection to the binding-based quick adapter. Single mode tracks
 * one selectedPosition, where -1 means none. Multi mode keeps a list of selectedPositions. Item
 * clicks go through toggleItem, which updates that state, informs the listeners and refreshes
 * rows. onBindViewHolder then marks each row's itemView selected. setNewInstance resets both
 * states when a new list arrives.
 */
package com.dalsalor.yiyuan.base

import android.view.View
import app.util.EmptyChecks
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 可以进行多选了adapter
 */
abstract class BaseMVVMSelectedAdapter<T, VH : BaseViewHolder>(data: ArrayList<T>) : MVVMBaseQuickAdapter<T, VH>(data) {
    /**
     * Single-mode position restored by each setNewInstance; 0 selects the first row.
     */
    var defaultPosition = 0
    /**
     * When true, clicking the selected row again in single mode clears the selection.
     */
    var allowDeselect = false
    var multiSelect = false
    private var onItemSelectListener: OnItemSelectListener<T>? = null
    var selectionListener: SelectionListener<*>? = null
    var selectable = true
    /**
     * Positions that toggleItem ignores.
     */
    private var disabledPositions: ArrayList<Int> = ArrayList()

    /**
     * Reads data by each stored position, in the order the positions were selected, so every
     * stored position must be a valid index into the current data.
     */
    open fun getSelectedItems(): ArrayList<T> {
        val positions = getSelectedPositions()
        val selectedItems: ArrayList<T> = ArrayList()
        val data: List<T> = this.data
        if (EmptyChecks.isListNotEmpty(positions)) {
            for (p in positions) {
                selectedItems.add(data[p])
            }
        }
        return selectedItems
    }

    open fun getSelectedPositions(): ArrayList<Int> {
        return selectedPositions
    }

    /**
     * Counts only multi-select positions, so in single mode this is false unless
     * getSelectedPositions is overridden. Example: 3 selected out of 3 rows gives true, while 0
     * out of 0 gives false.
     */
    open fun isAllSelected(): Boolean {
        val selCount = getSelectedItems().size
        val displayedCount: Int = itemCount
        return selCount != 0 && displayedCount != 0 && getSelectedItems().size == itemCount
    }

    open fun toggleItem(view: View?, position: Int) {
        if (!selectable || disabledPositions.contains(position)) return
        if (multiSelect) {
            // In Kotlin, remove on this Int list drops the value position, not the entry at that
            // index.
            if (selectedPositions.contains(position)) {
                selectedPositions.remove(position)
                onItemSelectListener?.onItemDeselected(view, getItem(position), position)
            } else {
                selectedPositions.add(position)
                onItemSelectListener?.onItemSelected(view, getItem(position), position)
            }
            selectionListener?.onSelectionChanged(isAllSelected(), getSelectedPositions().size)
        } else {
            // The previously selected row is refreshed so it loses its highlight. With
            // allowDeselect, clicking row 2 while 2 is selected sets -1; otherwise it stays 2.
            // onSingleItemSelected is called in both cases.
            if (selectedPosition > -1) notifyItemChanged(selectedPosition)
            selectedPosition = if (selectedPosition == position && allowDeselect) -1 else position
            onItemSelectListener?.onSingleItemSelected(view, getItem(position), position)
        }
        // The clicked row is refreshed in both modes, so onBindViewHolder redraws its state.
        notifyItemChanged(position)
    }


    interface OnItemSelectListener<T> {
        fun onItemBound(holder: BaseViewHolder?, item: T, isSelected: Boolean)
        fun onItemSelected(view: View?, item: T, position: Int)
        fun onItemDeselected(view: View?, item: T, position: Int)
        fun onSingleItemSelected(view: View?, item: T, position: Int)
    }

    interface SelectionListener<T> {
        fun onSelectionChanged(allSelected: Boolean, selectedCount: Int)
    }

    open fun setItemSelectListener(onItemSelectListener: OnItemSelectListener<T>) {
        this.onItemSelectListener = onItemSelectListener
    }

    /**
     * Starts at 0, so row 0 shows as selected in single mode even before setNewInstance runs.
     */
    private var selectedPosition = 0

    private var selectedPositions: ArrayList<Int> = ArrayList()

    /**
     * Resetting here stops positions from the old list from marking rows of the new one.
     */
    override fun setNewInstance(list: MutableList<T>?) {
        selectedPosition = defaultPosition
        selectedPositions.clear()
        super.setNewInstance(list)
    }

    /**
     * Changes only single-mode state, and redraws every row so both the old and the new selection
     * update.
     */
    open fun setSelectedPosition(selectedPosition: Int) {
        this.selectedPosition = selectedPosition
        notifyDataSetChanged()
    }

    /**
     * Selection is updated before the base click handling runs, so click listeners see the new
     * state.
     */
    override fun setOnItemClick(v: View, position: Int) {
        toggleItem(v, position)
        super.setOnItemClick(v, position)
    }

    public override fun onBindViewHolder(holder: VH, position: Int) {
        // Selection state is applied before the base binding calls convert and bindItem, so
        // bindItem can read itemView.isSelected.
        if (selectable) {
            val selected = if (multiSelect) selectedPositions.contains(position) else selectedPosition == position
            holder.itemView.isSelected = selected
            onItemSelectListener?.onItemBound(holder, getItem(position), selected)
        }
        super.onBindViewHolder(holder, position)
    }
}
