/*
 * Lists gift codes: each row inflates its own binding and gives the layout its code bean. Tapping
 * a row's description copies that code to the system clipboard and then shows a confirmation.
 */
package com.dalsalor.yiyuan.main.welfare.adapter

import android.content.ClipData
import android.content.ClipboardManager
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.analytics.AppLauncherHelper
import com.dalsalor.yiyuan.base.MVVMBaseQuickAdapter
import com.dalsalor.yiyuan.base.MVVMBaseViewHolder
import com.dalsalor.yiyuan.bean.welfare.JoinRebateInfoResult
import com.dalsalor.yiyuan.databinding.ItemGiftDetailCodeBinding
import com.norteria.yiyuan.overseas.R

/**
 * 礼包码适配器
 *
 */
class GiftCodeAdapter(dataArray: ArrayList<JoinRebateInfoResult.DataBean.GiftCodesBean>)  : MVVMBaseQuickAdapter<JoinRebateInfoResult.DataBean.GiftCodesBean, MVVMBaseViewHolder<ItemGiftDetailCodeBinding>>(dataArray) {

    /**
     * The view is inflated with attachToRoot false, so the list itself adds the row to the parent.
     */
    override fun createBinding(parent: ViewGroup): ViewBinding {
        return ItemGiftDetailCodeBinding.inflate(LayoutInflater.from(context),parent,false)
    }

    override fun bindItem(holder: MVVMBaseViewHolder<ItemGiftDetailCodeBinding>, item: JoinRebateInfoResult.DataBean.GiftCodesBean) {
        val mBinding = holder.binding
        mBinding.giftCode = item
        // The listener is set on every bind, so a reused holder copies the code of the item it now
        // shows.
        mBinding.descriptionText.setOnClickListener {
            try {
                val cm = context.getSystemService(android.content.Context.CLIPBOARD_SERVICE) as ClipboardManager
                // 将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText("Label", item.giftCode))
                // The confirmation runs only after the clip is set. An exception in either step is
                // caught and only printed, so no confirmation appears.
                AppLauncherHelper.openAppLauncher(context, context.getString(R.string.toast_already_copy))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
