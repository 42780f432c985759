/*
 * Shows a fixed list of country-code entries in a RecyclerView and reports the mobile country code
 * of a tapped row through CountryCodeSelectListener. The adapter holds the listener and hands it
 * to each CountryCodeViewHolder at bind time, so setListener must be called before rows are bound
 * for their taps to be reported. scrollToItem brings a given position to the top edge of a list
 * laid out by a LinearLayoutManager.
 */
package com.dalsalor.yiyuan.main.login.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.login.CountryCodeBean
import com.dalsalor.yiyuan.databinding.ItemCountryCodeBinding
import com.dalsalor.yiyuan.main.login.adapter.viewholder.CountryCodeViewHolder

class CountryCodeAdapter(private val context: Context, private val list: List<CountryCodeBean>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null until setListener is called; with null, bind attaches no click handler.
     */
    private var listener: CountryCodeSelectListener? = null

    /**
     * Casts the layout manager to LinearLayoutManager, so any other manager throws
     * ClassCastException; rows below the last visible one are placed at the top by
     * scrollToPositionWithOffset with offset 0.
     */
    public fun scrollToItem(mRecyclerView: RecyclerView, position: Int){
        val firstItem = (mRecyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        val lastItem = (mRecyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
        // A position at or above the first visible row is jumped to directly.
        if (position <= firstItem){
            mRecyclerView.scrollToPosition(position)
        }else if (position <= lastItem){
            // Child views are indexed from the first visible position: with rows 5 to 12 shown,
            // position 8 is child 3, and scrolling by its top offset lifts it to the top edge.
            val childAt = mRecyclerView.getChildAt(position - firstItem)
            val top = childAt.top
            mRecyclerView.scrollBy(0, top)
        }else{
            (mRecyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
        }
    }

    public fun setListener(listen: CountryCodeSelectListener){
        listener = listen
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CountryCodeViewHolder).bind(list[position], listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemCountryCodeBinding.inflate(LayoutInflater.from(context), parent, false)
        return CountryCodeViewHolder(binding)
    }

    interface CountryCodeSelectListener{
        fun onCountryCodeSelected(code: String)
    }
}
