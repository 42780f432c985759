/*
 * Shows six report reasons in a three-column grid with single selection, plus cancel and confirm
 * buttons. reportData holds the selected flag for each reason, and the click listener keeps
 * exactly one item flagged. Confirm dismisses the dialog and passes the chosen reason to the
 * listener as a 1-based number. Cancel only dismisses.
 */
package com.dalsalor.yiyuan.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.chart.ReportDataBean
import com.dalsalor.yiyuan.databinding.NimDialogReportBinding
import com.dalsalor.yiyuan.databinding.NimItemReportTypeBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.norteria.yiyuan.overseas.R

class NimReportDialog(
    context: Context,
    private val listener: ReportClickListener?
) : Dialog(context, R.style.customDialog_1) {

    private val mBinding: NimDialogReportBinding by lazy { NimDialogReportBinding.inflate(layoutInflater) }

    /**
     * Both indexes start at 0 to match the first reason, which is the only one built as selected.
     */
    private var lastSelectedIndex = 0
    private var selectedIndex = 0

    private lateinit var reportAdapter: ReportAdapter

    /**
     * Strings come from the application instance when the dialog object is constructed, not when
     * it is shown.
     */
    private val reportData = arrayListOf(
        ReportDataBean(BTApp.getInstances().getString(R.string.tip_report1), true),
        ReportDataBean(BTApp.getInstances().getString(R.string.tip_report2), false),
        ReportDataBean(BTApp.getInstances().getString(R.string.tip_report3), false),
        ReportDataBean(BTApp.getInstances().getString(R.string.tip_report4), false),
        ReportDataBean(BTApp.getInstances().getString(R.string.tip_report5), false),
        ReportDataBean(BTApp.getInstances().getString(R.string.tip_report6), false)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        reportAdapter = ReportAdapter(reportData)
        reportAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Tapping the item that is already selected does nothing, which keeps one item
                // always selected.
                if (reportData[position].isSelect) return

                // The old flag is cleared before the new one is set, and only those two rows are
                // refreshed. For example, going from 0 to 4 rebinds rows 0 and 4 only.
                reportData[lastSelectedIndex].isSelect = false
                reportData[position].isSelect = true
                reportAdapter.notifyItemChanged(lastSelectedIndex)
                reportAdapter.notifyItemChanged(position)
                lastSelectedIndex = position
                selectedIndex = position
            }
        })
        // With 3 columns, the six reasons fill two rows.
        mBinding.listReportType.layoutManager = GridLayoutManager(context, 3)
        mBinding.listReportType.adapter = reportAdapter

        mBinding.cancelButton.setOnClickListener {
            dismiss()
        }

        mBinding.confirmButton.setOnClickListener {
            dismiss()
            // The zero-based index becomes a 1-based type. For example, the third reason (index 2)
            // reports 3. A null listener still lets confirm dismiss the dialog.
            listener?.onReport(selectedIndex + 1)
        }

        setContentView(mBinding.root)
    }

    inner class ReportAdapter(reportType: ArrayList<ReportDataBean>) :
        MVVMBaseQuickAdapter<ReportDataBean, MVVMBaseViewHolder<NimItemReportTypeBinding>>(reportType) {

        override fun createBinding(parent: ViewGroup): ViewBinding {
            return NimItemReportTypeBinding.inflate(LayoutInflater.from(context), parent, false)
        }

        override fun bindItem(holder: MVVMBaseViewHolder<NimItemReportTypeBinding>, item: ReportDataBean) {
            holder.binding.apply {
                content = item.content
                checked = item.isSelect
            }
        }
    }

    interface ReportClickListener {
        fun onReport(type: Int)
    }
}
