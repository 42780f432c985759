/*
 * Extends a list adapter with one extra loading row after the subclass's items, under view type
 * 100. The row appears only while a load-more callback is set and the list is not empty. When that
 * row is attached to the window in state 0, onLoadMore is called once and the state becomes 1.
 * Callers then reset the state through toggleLoadingState or setLoadingState. Subclasses provide
 * getSize, createItemViewHolder and bindItem, and may override getItemType.
 */
package com.dalsalor.yiyuan.main.category.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.paging.LoadMoreListener
import com.dalsalor.yiyuan.databinding.ItemLoadingBinding
import com.dalsalor.yiyuan.main.user.adapter.viewholder.LoadingViewHolder

/**
 *  自定义加载更多的adapter
 */
abstract class LoadAdapter<T : RecyclerView.ViewHolder> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    protected var loadMoreCallback: LoadMoreListener? = null
        private set
    protected var hasLoadMore = false
    // 加载状态：为 0 时加载项显示出来会触发加载更多，触发后置为 1
    private var loadState = 0

    /**
     * With a callback and 10 items the count is 11, and with 0 items it is 0, so an empty list
     * shows no loading row.
     */
    override fun getItemCount(): Int {
        return if (hasLoadMore && loadMoreCallback != null && getSize() != 0) {
            getSize() + 1
        } else {
            getSize()
        }
    }

    abstract fun getSize(): Int

    override fun getItemViewType(position: Int): Int {
        // Type 100 is reserved for the loading row at index getSize(), so getItemType must not
        // return 100.
        return if (position >= getSize()) 100 else getItemType(position)
    }

    protected open fun getItemType(i: Int) : Int {
        return 0
    }

    /**
     * State 1 goes back to 0, so the next attach of the loading row can trigger another load,
     * while state 2 stays 2. The notify call refreshes the loading row at index getSize().
     */
    fun toggleLoadingState(){
        loadState = if (loadState != 2) 0 else 2
        notifyItemChanged(getSize())
    }

    fun setLoadingState(hasMore: Boolean){
        // true sets state 2 and false sets 0; onViewAttachedToWindow triggers a load only from
        // state 0.
        loadState = if (hasMore) 2 else 0
        notifyItemChanged(getSize())
    }

    fun setLoadMoreCallback(callback: LoadMoreListener){
        this.loadMoreCallback = callback
        hasLoadMore = (loadMoreCallback != null)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only the loading row uses LoadingViewHolder, so every other holder is cast to the
        // subclass's type.
        if (holder is LoadingViewHolder) {
            holder.showStatus(loadState)
        } else {
            @Suppress("UNCHECKED_CAST")
            bindItem(holder as T, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 100) {
            val binding = ItemLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return LoadingViewHolder(binding)
        }

        return createItemViewHolder(parent, viewType)
    }

    /**
     * Loading starts only when the loading row is attached, that is, scrolled into view. Moving to
     * state 1 stops repeated attaches from calling onLoadMore again until the state is reset.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is LoadingViewHolder) {
            if (loadMoreCallback != null && loadState == 0) {
                loadMoreCallback?.onLoadMore()
                loadState = 1
                holder.showStatus(loadState)
            }
        }
    }

    protected abstract fun createItemViewHolder(parent: ViewGroup, viewType: Int): T

    protected abstract fun bindItem(holder: T, position: Int)

}
