/*
 * Handles choices made in MyCardPayListDialog for the special pay type at index. Picking an entry
 * stores its itemCode on the activity, shows its name in that pay type row and requests the fee
 * again. Closing the dialog clears the selection and blanks the price text and the rate values.
 */
package com.dalsalor.yiyuan.main.user.activity

import com.dalsalor.yiyuan.bean.pay.PayTypeBean
import com.dalsalor.yiyuan.databinding.ActMoneyBuyBinding
import com.dalsalor.yiyuan.dialog.MyCardPayListDialog
import com.norteria.yiyuan.overseas.R

class MyCardPayCallback(private val binding: ActMoneyBuyBinding, private val activity: BuyMoneyCardActivity, private val index: Int) : MyCardPayListDialog.OnCardPaySelectListener {

    override fun onSelect(bean: PayTypeBean.MyCardPays) {
        activity.itemCode = bean.itemCode
        binding.payTypeView.updateSpecialContent(index, activity.getString(R.string.xml_my_card_show_content, bean.payName))
        activity.showLoading()
        activity.getPayFree()
    }

    override fun close() {
        binding.payTypeView.clearSelection()
        activity.binding?.payMoney?.text = ""
        activity.binding?.payRate?.text = String.format(activity.getString(R.string.string_rate_money), "", "")
    }
}
