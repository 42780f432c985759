/*
 * Binds recycle-record rows in a RecyclerView: game icon and name, order id, formatted time,
 * nickname and the amount needed to redeem. The status of each item decides the button's label,
 * background and text colour. Only status 0 reacts to a tap, by opening a confirmation dialog.
 * Confirming it hands the item to the callback supplied by the owner, so the adapter itself never
 * performs the redemption.
 */
package com.dalsalor.yiyuan.main.user.activity

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.base.CommonVH
import com.dalsalor.yiyuan.bean.xiaohao.XHHSBean
import com.dalsalor.yiyuan.databinding.XiaohaoJiluBinding
import com.dalsalor.yiyuan.dialog.OKDialog
import com.dalsalor.yiyuan.dialog.XiaoHaoDialog
import com.bumptech.glide.Glide
import com.norteria.yiyuan.overseas.R
import app.analytics.EventTracker
import app.util.TimeUtil

class XiaoHaoHuiShouAdapter(
    val act: Activity,
    var mList: List<XHHSBean.DataPageBean.ResultBean>,
    val callback: (XHHSBean.DataPageBean.ResultBean) -> Unit
) : RecyclerView.Adapter<CommonVH<XiaohaoJiluBinding>>() {
    override fun onBindViewHolder(holder: CommonVH<XiaohaoJiluBinding>, position: Int) {
        // The holder is created in onCreateViewHolder with this binding type, so the cast always
        // matches.
        val b = holder.mbinding as XiaohaoJiluBinding
        val item = mList[position]
        Glide.with(act).load(item.gameIcon).into(b.icon)
        b.gamename.text = item.gameName
        b.danhao.text = act.getString(R.string.string_recycle_order) + "：" + item.orderId
        b.time.text = "${TimeUtil.formatTime(item.createTime)}"
        b.xiaohaoname.text = item.nickname
        b.ptb.text = "+" + item.recyclePtb + act.getString(R.string.string_money)
        b.shuhuixuyao.text =
            act.getString(R.string.string_redeem_need) + item.recyclePtb + act.getString(R.string.string_money)
        // Status 0 means redeemable and gets the active button style. Statuses 1 and 2 share the
        // grey drawable and colour and differ only in their label.
        when (item.status) {
            0 -> {
                b.go.text = act.getString(R.string.string_redeem)
                b.go.background = ContextCompat.getDrawable(act, R.drawable.btn_commit_rebate_selector)
                b.go.setTextColor(Color.parseColor("#ffffff"))

            }
            1 -> {
                b.go.text = act.getString(R.string.string_redeemed)
                b.go.background = ContextCompat.getDrawable(act, R.drawable.dsfdsgfd)
                b.go.setTextColor(Color.parseColor("#8A8A8F"))
            }
            2 -> {
                b.go.text = act.getString(R.string.string_expired)
                b.go.background = ContextCompat.getDrawable(act, R.drawable.dsfdsgfd)
                b.go.setTextColor(Color.parseColor("#8A8A8F"))
            }
        }

        // The listener is replaced on every bind, so it captures the item now at this position
        // rather than one from a recycled row; taps on items whose status is not 0 do nothing.
        b.go.setOnClickListener {
            if (item.status == 0){
                XiaoHaoDialog(
                    act,
                    object : OKDialog.Callback {
                        override fun no() {
                            EventTracker.trackRecoveryRedeemClick(item.gameName,
                                "${item.gameId}",item.nickname,item.gameUserId,"2","${item.payMoney}","${item.recyclePtb}")
                        }

                        // Confirming records an analytics event with "1" before passing the item
                        // to the owner's callback; cancelling above records the same event with
                        // "2" and nothing else.
                        override fun ok() {
                            EventTracker.trackRecoveryRedeemClick(item.gameName,
                                "${item.gameId}",item.nickname,item.gameUserId,"1","${item.payMoney}",  "${item.recyclePtb}")
                            callback.invoke(item)
                        }
                    },
                    act.getString(R.string.string_redemption_confirm, item.nickname)
                ).show()
            }

        }
    }

    /**
     * Reads mList at call time, so assigning a new list only shows up after the adapter is
     * notified.
     */
    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommonVH<XiaohaoJiluBinding> {
        // attachToRoot is false because the RecyclerView adds the item view itself, while parent
        // still supplies the layout params.
        val b = XiaohaoJiluBinding.inflate(LayoutInflater.from(act), parent, false)
        return CommonVH(b)
    }
}
