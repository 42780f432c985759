/*
 * Binds one row of the group member list. Defaults for the avatar visibility and the name margin
 * are read once from the freshly inflated layout and restored at the start of every bind, so the
 * special layout of the all-members row never leaks into a recycled row. The role badge, spacer
 * and official badge are then set per member. For view type 2, a select listener returns the
 * tapped user to the calling screen.
 */
package com.dalsalor.yiyuan.main.chat.adapter.viewholder

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.common.view.RoundImageView
import com.norteria.yiyuan.overseas.R.id
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.bean.chart.MemberInfo
import com.dalsalor.yiyuan.databinding.NimItemGroupMemberBinding
import com.dalsalor.yiyuan.main.chat.activity.ChartRoomActivity
import com.dalsalor.yiyuan.main.chat.adapter.NimMemberListAdapter
import com.bumptech.glide.Glide
import com.netease.nimlib.sdk.team.constant.TeamMemberType
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.norteria.yiyuan.overseas.R
import app.util.DensityUtils
import app.util.StringUtils

/**
 * 群成员item，使用Binding
 */
class NimMemberHoler(val binding: NimItemGroupMemberBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * These defaults are read at construction, before any bind has changed the view.
     */
    private val defaultHeadVisibility =
        binding.root.findViewById<RoundImageView>(id.iv_head).visibility
    private val defaultNameMarginStart =
        (binding.root.findViewById<TextView>(id.tv_name).layoutParams as ConstraintLayout.LayoutParams).marginStart

    fun bindMember(bean: MemberInfo, viewType: Int, activity: Activity?, showSpace: Boolean){
        binding.bean = bean
        // Other view types leave selectListener as it was.
        if (viewType == 2){
            binding.selectListener = MemberSelectListener(activity)
        }

        // The defaults are restored before the role branch, which may hide the avatar or shift the
        // name.
        binding.root.findViewById<RoundImageView>(id.iv_head).visibility = defaultHeadVisibility
        val nameParams =
            binding.root.findViewById<TextView>(id.tv_name).layoutParams as ConstraintLayout.LayoutParams
        nameParams.marginStart = defaultNameMarginStart
        binding.root.findViewById<TextView>(id.tv_name).layoutParams = nameParams

        //判断获取群角色显示
        when (bean.roleType) {
            TeamMemberType.Owner -> {
                // An owner-typed entry whose letter matches the all-members string is the
                // all-members row. Its avatar and role badge are hidden, and the name margin
                // becomes DensityUtils.toPixels of 17.
                if (bean.letter == BTApp.getInstances().getString(R.string.string_all_member)) {
                    binding.root.findViewById<RoundImageView>(id.iv_head).visibility =
                        View.GONE
                    val layoutParams =
                        binding.root.findViewById<TextView>(id.tv_name).layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.marginStart =
                        DensityUtils.toPixels(binding.root.context, 17)
                    binding.root.findViewById<TextView>(id.tv_name).layoutParams = layoutParams
                    binding.root.findViewById<TextView>(id.tv_role_name).visibility =
                        View.GONE
                } else {
                    // The avatar and name margin have already been restored to their layout
                    // defaults above.
                    binding.root.findViewById<TextView>(id.tv_role_name).visibility =
                        View.VISIBLE
                    binding.root.findViewById<TextView>(id.tv_role_name).text =
                        BTApp.getInstances()
                            .getString(R.string.string_group_miner)
                    binding.root.findViewById<TextView>(id.tv_role_name)
                        .background = ContextCompat.getDrawable(
                        BTApp.getContext(),
                        R.drawable.shape_gradient_ff6b6b_to_ffb736
                    )
                }
            }
            // Managers get the manager label and their own gradient background; every type other
            // than owner and manager hides the badge.
            TeamMemberType.Manager -> {
                binding.root.findViewById<TextView>(id.tv_role_name).visibility = View.VISIBLE
                binding.root.findViewById<TextView>(id.tv_role_name).text =
                    BTApp.getInstances().getString(R.string.tip_group_manager)
                binding.root.findViewById<TextView>(id.tv_role_name).background =
                    ContextCompat.getDrawable(
                        BTApp.getContext(),
                        R.drawable.shape_gradient_50b9c0_to_86d7dc
                    )
            }
            else -> binding.root.findViewById<TextView>(id.tv_role_name).visibility =
                View.GONE
        }

        // Visibility is set on both branches, so a recycled row never keeps the previous member's
        // spacer state.
        if (showSpace){
            binding.viewSpace.visibility = View.VISIBLE
        }else{
            binding.viewSpace.visibility = View.GONE
        }

        //Official logo
        if (!StringUtils.isNullOrEmpty(bean.officialImg)) {
            binding.ivOfficial.visibility = View.VISIBLE
            // Without an activity, the badge is made visible but no image is loaded into it.
            activity?.let { Glide.with(it).load(bean.officialImg).into(binding.ivOfficial) }
        } else binding.ivOfficial.visibility = View.GONE
    }

    class MemberSelectListener(private val activity: Activity?) :
        NimMemberListAdapter.OnMemberClickListener {
        /**
         * Sends the tapped user back as the userInfo extra with result code 10001 and closes the
         * screen. With a null activity, nothing is returned or closed.
         */
        override fun onMemberClick(info: NimUserInfo?) {
            val it = Intent(activity, ChartRoomActivity::class.java)
            it.putExtra("userInfo", info)
            activity?.setResult(10001, it)
            activity?.finish()
        }

    }
}
