/*
 * Binds gift entities to item rows through data binding, handing each row its item and the
 * listener set by setListener. bindItem sets margins by row position. The first row's type label
 * gets no top margin, the last row's root gets a 20dp bottom margin, and the rows in between get a
 * 25dp top margin on the label and zero root margin. It also records the positions of items
 * flagged isShowTop, which callers read through getTopPositions.
 */
package com.dalsalor.yiyuan.main.gift.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.gift.listener.GiftListener
import app.util.DensityUtils
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.gift.GiftEntity
import com.dalsalor.yiyuan.databinding.ItemGiftBinding

class GiftListAdapter(dataArray: ArrayList<GiftEntity>) :
    MVVMBaseQuickAdapter<GiftEntity, MVVMBaseViewHolder<ItemGiftBinding>>(dataArray){
    /**
     * Null until setListener is called; rows bound before then get no clickHandler assigned.
     */
    private var listener: GiftListener? = null
    /**
     * The same list handed to the base adapter; its size decides which row counts as last.
     */
    private var dataArray: ArrayList<GiftEntity> = dataArray

    /**
     * Holds layout positions, not items, and fills only as rows are bound. getTopPositions returns
     * this live list itself.
     */
    private val topViewArray: ArrayList<Int> by lazy { ArrayList() }

    fun setListener(listener: GiftListener) {
        this.listener = listener
    }

    fun getTopPositions(): ArrayList<Int>{
        return topViewArray
    }

    override fun createBinding(parent: ViewGroup): ViewBinding {
        return ItemGiftBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(holder: MVVMBaseViewHolder<ItemGiftBinding>, item: GiftEntity) {
        // With 5 items, position 0 takes the first branch, 4 the last, and 1 to 3 the middle. With
        // a single item, position 0 takes only the first branch.
        val layoutPosition = holder.layoutPosition
        if (layoutPosition == 0) {
            (holder.mBinding.tvType.layoutParams as ConstraintLayout.LayoutParams).setMargins(0,0,0,0)
        } else if (layoutPosition == dataArray.size - 1) {
            (holder.mBinding.clRoot.layoutParams as RecyclerView.LayoutParams).setMargins(0, 0, 0, DensityUtils.dpToPx(20, context))
        } else {
            (holder.mBinding.tvType.layoutParams as ConstraintLayout.LayoutParams).setMargins(0,
                DensityUtils.dpToPx(25, context),0,0)
            (holder.mBinding.clRoot.layoutParams as RecyclerView.LayoutParams).setMargins(0, 0, 0, 0)
        }
        // The indexOf check keeps each position listed once even when a row is rebound while
        // scrolling. Nothing here ever removes an entry.
        if(item.isShowTop && getTopPositions().indexOf(holder.layoutPosition) < 0) getTopPositions().add(holder.layoutPosition)
        holder.mBinding.gift = item
        listener?.let { holder.mBinding.clickHandler = it }
    }
}
