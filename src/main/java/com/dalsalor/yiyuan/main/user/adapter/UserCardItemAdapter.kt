/*
 * Binds a fixed list of RecordVosBean records into ItemMoneyBinding rows, one row per list entry.
 * onCreateViewHolder inflates each row with the activity's LayoutInflater. onBindViewHolder first
 * puts every view back to one default look, then changes it according to item.status. Rows are
 * recycled, so that reset at the top of each bind keeps visibility, colours, animation and click
 * handlers from carrying over from one record to the next. Only status 1 and status 3 rows react
 * to taps: status 1 posts an EventBus event and status 3 shows a toast.
 */
package com.dalsalor.yiyuan.main.user.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.analytics.EventTracker
import app.analytics.ToastUtils
import com.dalsalor.yiyuan.base.CommonVH
import com.dalsalor.yiyuan.bean.card.RecordVosBean
import com.dalsalor.yiyuan.custom.tabs.TabLayout
import com.dalsalor.yiyuan.databinding.ItemMoneyBinding
import com.norteria.yiyuan.overseas.R
import org.simple.eventbus.EventBus

/**
 * The adapter never changes items; the row count is read from items.size on each getItemCount
 * call.
 */
class UserCardItemAdapter(val activity: Activity, private val items: List<RecordVosBean>) :
    RecyclerView.Adapter<CommonVH<ItemMoneyBinding>>()  {
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: CommonVH<ItemMoneyBinding>, position: Int) {
        val item  = items[position]
        val mBinding = holder.binding
        mBinding.date.text = item.receivedDate
        // The label is the string_money text, then "x", then ptbNum, so a ptbNum of 5 ends the
        // label with "x5".
        mBinding.num.text = activity.getString(R.string.string_money) + "x" + item.ptbNum
        // This is the default state for every row, and the status branches below only add to it. A
        // status outside 0 to 3 keeps this look, with qd, jb and dh all hidden.
        mBinding.qd.visibility = View.GONE
        mBinding.jb.visibility = View.GONE
        mBinding.dh.visibility = View.GONE
        mBinding.date.setBackgroundColor(Color.parseColor("#E5E5E5"))
        mBinding.layoutContent.setBackgroundResource(R.drawable.bg_round_2_gray5212)
        mBinding.num.setTextColor(Color.parseColor("#8A8A8F"))
        mBinding.date.setTextColor(Color.parseColor("#333333"))

        // Clears any animation left on jb, so only a status 1 bind starts one again.
        mBinding.jb.clearAnimation()
        mBinding.root.setOnClickListener(null)
        when (item.status) {
            0 -> {
                mBinding.qd.setBackgroundResource(R.drawable.item_qd_nk)
                mBinding.qd.visibility = View.VISIBLE
            }
            1 -> {//可领取
                TabLayout.animateView(mBinding.jb)
                mBinding.date.setTextColor(Color.parseColor("#ffffff"))
                mBinding.layoutContent.setBackgroundResource(R.drawable.bg_round_2_gray5211)
                mBinding.date.setBackgroundColor(Color.parseColor("#50B9C0"))
                mBinding.num.setTextColor(Color.parseColor("#50B9C0"))
                mBinding.jb.visibility = View.VISIBLE
                mBinding.dh.visibility = View.VISIBLE
                // The click listener is only set for statuses 1 and 3; every bind clears the
                // previous listener first, so a recycled row showing status 0 or 2 has none.
                mBinding.root.setOnClickListener {
                    // The status is checked again when the tap happens, because item is captured
                    // by reference. If that object's status has changed since the bind, the tap
                    // does nothing. The event posts the value 0 under the tag "GETCARDJDL".
                    if (item.status == 1){
                        EventTracker.trackBoughtCardTypeClick("")
                        EventBus.getDefault().post(0, "GETCARDJDL")
                    }
                }
            }
            2 -> {//已领取
                mBinding.qd.setBackgroundResource(R.drawable.item_qd_ok)
                mBinding.qd.visibility = View.VISIBLE
            }
            3 -> {
                // Status 3 shows jb without animation and keeps the default colours, while dh
                // stays hidden.
                mBinding.jb.visibility = View.VISIBLE
                mBinding.root.setOnClickListener {
                    ToastUtils.show(
                        activity,
                        activity.getString(R.string.toast_please_get_by_the_right_timing)
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CommonVH<ItemMoneyBinding> {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        return CommonVH(ItemMoneyBinding.inflate(LayoutInflater.from(activity), parent, false))
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
