/*
 * Row holder for the search list. Only the binding constructor sets binding, so placeholder rows
 * built from a plain View keep it null.
 */
package com.dalsalor.yiyuan.main.search.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.databinding.SearchLayoutBinding

/**
 * @Description:游戏搜索界面，数据样式转化
 */
class SearchViewHolder : RecyclerView.ViewHolder {

    var binding: SearchLayoutBinding? = null

    constructor(view: View) : super(view)

    constructor(binding: SearchLayoutBinding) : this(binding.root) {
        this.binding = binding
    }
}
