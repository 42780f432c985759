/*
 * Binds a notification or tip message row: it sets the time header, then sets the row text. Tip
 * messages show their own content. Other types get their text from ReceiverUtil inside a coroutine
 * on the activity's lifecycle scope. A row that ReceiverUtil marks as a join group instead shows
 * the "look more" string and sends clicks to the adapter's item listener.
 */
package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.dalsalor.yiyuan.databinding.NimNotificationItemBinding
import com.dalsalor.yiyuan.main.chat.adapter.MessageAdapter
import com.dalsalor.yiyuan.main.chat.model.receive.ReceiverUtil
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.norteria.yiyuan.overseas.R
import kotlinx.coroutines.launch

class NotificationViewHolder(val notificationBinding: NimNotificationItemBinding): BaseViewHolder(notificationBinding) {


    fun bindData(message: IMMessage, activity: AppCompatActivity, itemListener: MessageAdapter.ItemListener?) {
        // showTip controls whether the time header is visible. It is set to false again below for
        // a "look more" row.
        notificationBinding.showTip = ReceiverUtil.instance().shouldShowTime(message)

        notificationBinding.tvTime.text = ReceiverUtil.instance().formatMessageTime(message.time)

        // Tip messages carry their text in content, so no lookup, grouping or click handling is
        // applied to them.
        if(message.msgType == MsgTypeEnum.tip){
            notificationBinding.tvNotification.text = message.content
        }else{
            notificationBinding.isSelected = ReceiverUtil.instance().isMoreJoinMessage(message)
            notificationBinding.isCollapsed = ReceiverUtil.instance().isGoneMessage(message)
            // The launch is tied to the activity's lifecycle scope, so it is cancelled when the
            // activity is destroyed.
            activity.lifecycleScope.launch {

                notificationBinding.tvNotification.text = ReceiverUtil.instance().getNotificationContent(message,activity)
            }
            // Only a row that stands for more join messages gets a click handler. It is hidden
            // from the time header and labelled with the "look more" string.
            if(notificationBinding.isSelected){
                notificationBinding.tvNotification.setOnClickListener(NotificationClickListener(itemListener, message))
                notificationBinding.showTip = false
                notificationBinding.tvNotification.text = activity.getString(R.string.string_nim_look_more)
            }
        }

    }


    /**
     * Keeps the bound message so that a click reports that exact message to the item listener.
     */
    private class NotificationClickListener(
        private val itemListener: MessageAdapter.ItemListener?,
        private val message: IMMessage
    ): View.OnClickListener {
        override fun onClick(view: View?) {
            itemListener?.onItemAction(message)
        }
    }

}
