/*
 * Long-pressing a reply row sets the binding's editable flag to true; returning true consumes the
 * long press, so no normal click follows it.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.view.View
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.databinding.ItemMessageReplayBinding

class MessageLongClickListener constructor(private val holder: MVVMBaseViewHolder<ItemMessageReplayBinding>) : View.OnLongClickListener {

    override fun onLongClick(v: View?): Boolean {
        holder.mBinding.editable = true
        return true
    }
}
