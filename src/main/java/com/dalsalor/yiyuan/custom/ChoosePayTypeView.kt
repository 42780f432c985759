/*
 * A RecyclerView that lists payment types and keeps one of them flagged as selected. setData
 * refills the list the inner adapter was built with, and a row tap moves the isSelect flag and
 * calls the setOnSelectListener callback; selectBean reads the flag back. Rows of payType 5 show
 * text from updateSpecialContent, and other rows show a rate and fee summary built at bind time.
 */
package com.dalsalor.yiyuan.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.pay.PayTypeBean
import com.dalsalor.yiyuan.databinding.ItemPayTypeBinding
import com.norteria.yiyuan.overseas.R

/**
 * 支付方式选择视图
 */
class ChoosePayTypeView @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attributes, defStyleAttr) {

    /**
     * Only called after an isInitialized check, so taps before setOnSelectListener still change
     * the selection, just with no callback.
     */
    private lateinit var click: (Int) -> Unit

    /**
     * Handed to PayTypeAdapter once in initAdapter and changed in place by setData, never
     * reassigned.
     */
    private val payTypes = ArrayList<PayTypeBean>()

    // 当前选中的支付方式位置
    private var selectedPosition = 0

    // 特殊支付方式的补充说明
    private var specialContent: String = ""

    init {
        // 布局关闭滑动到头和尾部发光效果
        overScrollMode = View.OVER_SCROLL_NEVER
        initAdapter()
    }

    /**
     * 获取当前选择的支付方式
     *
     * @return 支付方式
     */
    val selectBean: PayTypeBean?
        get() {
            // Searches the flags rather than using selectedPosition, so it gives null after
            // clearSelection and finds a row already flagged in data passed to setData.
            return payTypes.find { it.isSelect }
        }

    /**
     * 清除已选择的支付方式
     */
    fun clearSelection() {
        // selectedPosition is kept, so a later tap on that same row takes the full select path and
        // calls the listener again.
        if (selectedPosition < payTypes.size) {
            payTypes[selectedPosition].isSelect = false
            adapter?.notifyItemChanged(selectedPosition)
        }
    }

    /**
     * 获取支付方式
     *
     * @param position 位置
     * @return 支付方式
     */
    fun getPayTypeAt(position: Int): PayTypeBean? {
        return if (position < payTypes.size) {
            payTypes[position]
        } else null
    }

    // 绑定适配器
    fun initAdapter() {
        layoutManager = LinearLayoutManager(context)
        val payTypeAdapter = PayTypeAdapter(payTypes).apply {
            setOnItemClickListener { _, _, position ->
                if (selectedPosition == position) {
                    if (selectedPosition >= payTypes.size) return@setOnItemClickListener
                    if (payTypes[selectedPosition].isSelect && ::click.isInitialized) {
                        click(position)
                        return@setOnItemClickListener
                    }
                }

                // Any tap reaching here while the old row is payType 5 empties the text, which
                // stays empty until updateSpecialContent runs again.
                if (isSpecialType(selectedPosition)) {
                    specialContent = ""
                }

                // selectedPosition may be past the end of payTypes after setData shrinks the
                // list, so the old row is only cleared when it still exists.
                payTypes.getOrNull(selectedPosition)?.isSelect = false
                // Example: with row 1 selected, a tap on row 3 unflags row 1 and flags row 3. Both
                // rows are rebound, then selectedPosition becomes 3 before the listener receives
                // 3.
                payTypes[position].isSelect = true
                // 更改显示状态
                adapter?.notifyItemChanged(selectedPosition)
                adapter?.notifyItemChanged(position)
                selectedPosition = position
                // 每次点击都调用
                if (::click.isInitialized) {
                    click(position)
                }
            }
        }
        adapter = payTypeAdapter
    }

    /**
     * 是否为特殊支付方式
     *
     * @param position 位置
     * @return 是否特殊
     */
    fun isSpecialType(position: Int): Boolean {
        return position < payTypes.size && payTypes[position].payType == 5
    }

    /**
     * 设置特殊支付方式的补充说明
     *
     * @param position 位置
     * @param content 内容
     */
    fun updateSpecialContent(position: Int, content: String) {
        // The text is stored once and shown on every payType 5 row, but only the given row is
        // rebound here.
        specialContent = content
        adapter?.notifyItemChanged(position)
    }

    /**
     * 为其配置数据
     * @param list 支付方式列表
     */
    fun setData(list: List<PayTypeBean>) {
        payTypes.clear()
        payTypes.addAll(list)
        adapter?.notifyDataSetChanged()
    }

    /**
     * 设置点击的时候获取当前点击的Item位置
     * @param action 回调
     */
    fun setOnSelectListener(action: ((Int) -> Unit)) {
        click = action
    }


    // 列表的adapter
    inner class PayTypeAdapter(
        dataArray: ArrayList<PayTypeBean>,
    ) :
        MVVMBaseQuickAdapter<PayTypeBean, MVVMBaseViewHolder<ItemPayTypeBinding>>(dataArray) {

        override fun createBinding(parent: ViewGroup): ViewBinding =
            ItemPayTypeBinding.inflate(LayoutInflater.from(context), parent, false)

        override fun bindItem(holder: MVVMBaseViewHolder<ItemPayTypeBinding>, item: PayTypeBean) {
            // Example: rate "2", fixedFee "0.5" and currencyShort "USD" give "2.0%", then "2.0% +
            // USD0.5", with the xml_rate text in front. If only the fee parses there is no " + ";
            // if neither parses, only the prefix remains.
            val showDesc = buildString {
                if (item.payType == 5) {
                    // 特殊支付方式显示补充说明
                    append(specialContent)
                } else {
                    item.rate.toFloatOrNull()?.let { rateFloat ->
                        append("$rateFloat%")
                    }
                    // 获取费用
                    item.fixedFee.toFloatOrNull()
                        ?.toFloat()
                        ?.let {
                            val feesStr = "${item.currencyShort}$it"
                            if (isNotEmpty()) {
                                append(" + $feesStr")
                            } else {
                                append(feesStr)
                            }
                        }

                    // 前缀
                    insert(0, BTApp.getInstances().getString(R.string.xml_rate))
                }
            }
            // Stored on the item for the binding to read; it is rebuilt on every bind.
            item.showRateAndFreeContent = showDesc
            holder.binding.payType = item
            holder.binding.executePendingBindings()

        }
    }


}
