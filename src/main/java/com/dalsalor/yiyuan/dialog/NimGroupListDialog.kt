/*
 * Lists groups in a vertical RecyclerView inside a dialog. Tapping a row closes the dialog and
 * reports that group to the EnterClickListener. The dialog and its inner adapter share the same
 * groupLit list, so a tapped position maps straight to the item that was bound there. When there
 * are many groups, the list height is capped so that it scrolls.
 */
package com.dalsalor.yiyuan.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.util.DensityUtils
import com.dalsalor.yiyuan.base.BaseExpandFun
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.chart.EnterChartBean.DataList
import com.dalsalor.yiyuan.databinding.NimDialogGroupListBinding
import com.dalsalor.yiyuan.databinding.NimItemGroupBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.norteria.yiyuan.overseas.R

class NimGroupListDialog(
    context: Context,
    private val groupLit: ArrayList<DataList>,
    private val enterClick: EnterClickListener
) : Dialog(context, R.style.customDialog_1) {

    /**
     * Inflated lazily on first use in onCreate, where layoutInflater is available.
     */
    private val mBinding: NimDialogGroupListBinding by lazy { NimDialogGroupListBinding.inflate(layoutInflater) }

    private lateinit var nimGroupAdapter: NimGroupAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        nimGroupAdapter = NimGroupAdapter(groupLit)
        // The dialog is dismissed before the listener is called. The position indexes groupLit,
        // the same list the adapter displays.
        nimGroupAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                dismiss()
                enterClick.onEnterGroup(groupLit[position])
            }
        })

        // Only lists with more than five groups get a fixed 250dp height converted to pixels. For
        // example, 6 groups gets 250dp and scrolls, while 5 groups keep the layout's own height.
        if (groupLit.size > 5) {
            BaseExpandFun.run {
                mBinding.recyclerView.setHeight(DensityUtils.dpToPx(250, context))
            }
        }

        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter = nimGroupAdapter

        setContentView(mBinding.root)
    }

    interface EnterClickListener {
        fun onEnterGroup(dataList: DataList)
    }

    /**
     * Declared as an inner class so that it can reach the dialog's context when inflating rows.
     */
    inner class NimGroupAdapter(private val items: java.util.ArrayList<DataList>) :
        MVVMBaseQuickAdapter<DataList, MVVMBaseViewHolder<NimItemGroupBinding>>(items) {

        override fun createBinding(parent: ViewGroup): ViewBinding {
            return NimItemGroupBinding.inflate(LayoutInflater.from(context), parent, false)
        }

        override fun bindItem(holder: MVVMBaseViewHolder<NimItemGroupBinding>, item: DataList) {
            holder.binding.run {
                roomName = item.realRoomName
                // The divider is hidden only on the last row. For example, with 3 items, positions
                // 0 and 1 show it and position 2 does not.
                dividerVisible = holder.layoutPosition != items.size - 1
            }
        }
    }
}
