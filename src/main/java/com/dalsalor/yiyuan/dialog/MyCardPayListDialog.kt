/*
 * Presents MyCard payment options as a vertical list in a bottom sheet and reports the choice
 * through OnCardPaySelectListener. Tapping an enabled option records its index, calls onSelect and
 * dismisses. The confirm text, back cancellation and taps on disabled options call close instead.
 * Every dismiss saves the option at selectedIndex as the last selection, and show asks the adapter
 * to reload it before redrawing.
 */
package com.dalsalor.yiyuan.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.ToastUtils
import app.util.SpHelper
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.bean.pay.PayTypeBean
import com.dalsalor.yiyuan.databinding.DialogPayMycardOptionsBinding
import com.dalsalor.yiyuan.main.user.adapter.MyCardOptionAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.norteria.yiyuan.overseas.R

class MyCardPayListDialog(context: Context,
                          var payList: List<PayTypeBean.MyCardPays>,
                          var listener: OnCardPaySelectListener?): Dialog(context, R.style.dialog_comment) {

    private val binding: DialogPayMycardOptionsBinding = DialogPayMycardOptionsBinding.inflate(layoutInflater)
    private var adapter: MyCardOptionAdapter? = null
    /**
     * Starts at 0, so closing without a pick saves the first option: with three options and no
     * tap, dismiss stores payList[0].payName. An empty list skips the write because 0 < 0 is
     * false.
     */
    private var selectedIndex: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        window?.setGravity(Gravity.BOTTOM)
        val params: WindowManager.LayoutParams? = window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = params

        setupListeners()
    }

    private fun setupListeners() {
        // The adapter exists only for a non-empty list; otherwise it stays null, and the item
        // listener below and the reload in show do nothing.
        if (payList.isNotEmpty()) {
            adapter = MyCardOptionAdapter(payList as ArrayList<PayTypeBean.MyCardPays>)
            binding.rv.adapter = adapter

            binding.rv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
        adapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // 选中
                if (payList[position].status == 0){
                    ToastUtils.showToast(context, payList[position].tips)
                    listener?.close()
                    return
                }
                selectedIndex = position
                listener?.onSelect(payList[position])
                dismiss()
            }
        })
        binding.confirmText.setOnClickListener {
            listener?.close()
            dismiss()
        }
        setOnCancelListener {
            listener?.close()
            dismiss()
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Remember the name of the last chosen pay option
        if (selectedIndex < payList.size){
            SpHelper.putString(BTApp.getContext(), "last_select_option_name", payList[selectedIndex].payName)
        }
    }

    override fun show() {
        super.show()

        // Runs after super.show, which on first show has already run onCreate and created the
        // adapter.
        adapter?.loadLastSelectOption()
        adapter?.notifyDataSetChanged()
    }

    interface OnCardPaySelectListener{
        fun onSelect(pay: PayTypeBean.MyCardPays)

        fun close()
    }
}
