/*
 * Shows the image slots of a comment being written, where each item is a string. An empty string
 * is an unselected slot, "uploading" is a pending upload, and any other value is bound as the
 * row's text. Taps on the image, delete and preview views go to the ImgClickListener set by
 * setListener, and are ignored while no listener is set.
 */
package com.dalsalor.yiyuan.main.game.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.databinding.ItemCommentAddImgBinding
import com.norteria.yiyuan.overseas.R

class CommentImgAdapter constructor(imgData: ArrayList<String>) : MVVMBaseQuickAdapter<String, MVVMBaseViewHolder<ItemCommentAddImgBinding>>(imgData) {

    private var listener: ImgClickListener? = null

    override fun createBinding(parent: ViewGroup): ViewBinding {
        return ItemCommentAddImgBinding.inflate(LayoutInflater.from(context), parent, false)
    }

    override fun bindItem(holder: MVVMBaseViewHolder<ItemCommentAddImgBinding>, item: String) {
        // An empty string marks an unselected slot, and isSelected switches the row between the
        // two looks.
        if (item.isNotEmpty()) {
            holder.binding.isSelected = true
            // "uploading" marks a placeholder for an image still being uploaded
            if (item != "uploading") {
                holder.binding.text = item
            } else {
                // The placeholder sets the loading icon directly and leaves binding.text
                // unchanged.
                holder.binding.imageView.setImageResource(R.drawable.ic_loading)
            }
        } else {
            holder.binding.isSelected = false
        }

        // Image and preview clicks read adapterPosition when tapped, so they report the row's
        // current position. The delete click passes no position.
        holder.binding.imageView.setOnClickListener {
            listener?.onItemClick(holder.adapterPosition)
        }
        holder.binding.deleteView.setOnClickListener {
            listener?.onDeleteClick()
        }
        holder.binding.previewView.setOnClickListener {
            listener?.onPreviewClick(holder.adapterPosition)
        }
    }

    fun setListener(click: ImgClickListener) {
        this.listener = click
    }

    interface ImgClickListener {
        fun onItemClick(pos: Int)
        fun onDeleteClick()
        fun onPreviewClick(pos: Int)
    }
}
