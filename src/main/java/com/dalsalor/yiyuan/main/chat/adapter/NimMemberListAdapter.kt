/*
 * Renders a mixed list of MemberInfo rows and MemberTitle section headers. getItemViewType maps
 * members to 1 and titles to 2, and createItemViewHolder picks the binding to inflate from that
 * code. Header text is rebuilt on every bind from the title's letter, letterCounts and
 * ownerPositions. Those maps are public and are filled by callers, not by this adapter.
 * findTitlePosition and scrollToItem together let a caller jump to a letter's section.
 */
package com.dalsalor.yiyuan.main.chat.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.chart.MemberInfo
import com.dalsalor.yiyuan.bean.chart.MemberTitle
import com.dalsalor.yiyuan.databinding.NimItemGroupMemberBinding
import com.dalsalor.yiyuan.databinding.NimItemGroupTitleBinding
import com.dalsalor.yiyuan.main.category.adapter.LoadAdapter
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.NimMemberHoler
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.NimMemberTitleHoler
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.norteria.yiyuan.overseas.R

class NimMemberListAdapter(private var items: List<Any>) : LoadAdapter<RecyclerView.ViewHolder>() {
    val memberPositions = HashMap<MemberInfo, Int>()
    val ownerPositions = LinkedHashMap<MemberInfo, Int>()
    val adminPositions = LinkedHashMap<MemberInfo, Int>()
    val letterIndexes = HashMap<String, Int>()
    /**
     * Gives the count shown in a letter header; if a letter has no entry, the header text contains
     * "null".
     */
    val letterCounts = HashMap<String, Int>()
    /**
     * Forwarded unchanged to every member holder; defaults to 1 when the primary constructor is
     * used.
     */
    var enterType = 1
    /**
     * Null with the primary constructor; then every getString lookup yields null, so a non-null
     * letter always takes the plain letter branch when headers are built.
     */
    var activity: Activity?=null

    constructor(items: List<Any>, enterType: Int, activity: Activity) : this(items) {
        this.enterType = enterType
        this.activity = activity
    }

    override fun getSize(): Int {
        return items.size
    }

    /**
     * Any view type other than 1, including a default type from the superclass, gets a title
     * holder.
     */
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            val inflate = NimItemGroupMemberBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            NimMemberHoler(inflate)
        } else {
            val inflate = NimItemGroupTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            NimMemberTitleHoler(inflate)
        }
    }

    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
            when(item){
                is MemberInfo -> {
                    // True only when the next row is also a member; it is false for the last row
                    // and for a member just before a header.
                    val nextView = if (position+1 < items.size) items[position+1] is MemberInfo else false
                    val nimMemberHoler = holder as NimMemberHoler
                    nimMemberHoler.bindMember(item, enterType, activity, nextView)
                }
                is MemberTitle -> {
                    // The letter is compared to localized strings in order, so the owner header
                    // and the all-members header are recognised by their display text.
                    when(item.letter){
                        activity?.getString(R.string.string_group_miner)->{
                            // The shown count is ownerPositions.size + 1; for example, two entries
                            // give "(3)".
                            item.name = activity?.getString(R.string.string_group_miner_permission) + "（" + (ownerPositions.size+1) + ")" + activity?.getString(R.string.string_human)
                        }
                        activity?.getString(R.string.string_all_member) ->{
                            item.name = activity?.getString(R.string.string_all_member)
                        }
                        else -> {
                            // For example, letter "A" with letterCounts["A"] = 4 yields "A (4)"
                            // followed by the localized unit string.
                            item.name = item.letter.toString() + "" + " (" + letterCounts[item.letter] + ")" + activity?.getString(R.string.string_human)
                        }
                    }

                    val nimMemberTitleHoler = holder as NimMemberTitleHoler
                    nimMemberTitleHoler.bindTitle(item)
                }
            }
    }

    /**
     * Items that are neither type fall back to the superclass type, and bindItem binds nothing for
     * them.
     */
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when(item){
            is MemberInfo -> 1
            is MemberTitle -> 2
            else -> super.getItemViewType(position)
        }
    }

    /**
     * Scans from the top and returns the index of the first title with a matching letter, or -1 if
     * there is none.
     */
    fun findTitlePosition(letter: String): Int {
        for (i in 0 until itemCount) {
            val item = items.get(i)
            if (item is MemberTitle) {
                if (item.letter == letter) {
                    return i
                }
            }
        }
        return -1
    }

    /**
     * Requires a LinearLayoutManager, otherwise the casts throw. In the visible case, the child
     * index is the offset from the first visible row: with first = 10 and position = 13, child 3
     * is used, and a top of 240 px scrolls the list up 240 px.
     */
    fun scrollToItem(recyclerView: RecyclerView, position: Int) {
        val firstVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        val lastVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

        if (position <= firstVisibleItemPosition) {
            // item当前不可见，滚动到item
            recyclerView.scrollToPosition(position)
        } else if (position <= lastVisibleItemPosition) {
            // item可见，滚动使其位于顶部
            val itemView = recyclerView.getChildAt(position - firstVisibleItemPosition)
            recyclerView.scrollBy(0, itemView.top)
        } else {
            // item在可见区域下方，滚动到该位置
            (recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position, 0)
        }
    }

    /**
     * Swapping the list does not touch the position and count maps, so callers must refill them
     * for the new items.
     */
    fun setData(items: List<Any>) {
        this.items = items
        notifyDataSetChanged()
    }

    interface OnMemberClickListener{
        fun onMemberClick(nimUserInfo: NimUserInfo?)
    }


}
