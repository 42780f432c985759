/*
 * Shows the settings screen for the current group chat, whose team id is read from NimManager.
 * Setup fills a horizontal preview of up to five members, watches group detail from a view model,
 * and wires handlers for the member list, notice, leaving, clearing history and a mute switch.
 * Group detail arrives asynchronously and is cached in groupDetail. Until then, the member-list
 * handlers do nothing and tracking calls send null id and name. The leave flow keeps its
 * in-progress flag and reusable dialog in locals captured by the click listener.
 */
package com.dalsalor.yiyuan.main.chat.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Checkable
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.EventTracker
import app.analytics.ToastUtils
import app.net.model.lastClickTime
import app.net.model.setLastClickTime
import app.util.AppHelper
import com.norteria.yiyuan.overseas.R
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.chart.NinGroupDetailBean
import com.dalsalor.yiyuan.databinding.NimActivityGroupSettingBinding
import com.dalsalor.yiyuan.dialog.NimClearRecordDialog
import com.dalsalor.yiyuan.dialog.NimLeaveRoomDialog
import com.dalsalor.yiyuan.dialog.OKDialog
import com.dalsalor.yiyuan.main.chat.adapter.NimMemberHoriziontalAdapter
import com.dalsalor.yiyuan.main.chat.helper.DisturbHelper
import com.dalsalor.yiyuan.main.chat.model.member.GroupMemberViewUtil
import com.dalsalor.yiyuan.main.chat.viewmodel.NimGroupDetailViewModel
import com.dalsalor.yiyuan.manager.NimManager
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.team.model.TeamMember
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import kotlinx.android.synthetic.main.nim_activity_group_setting.view.rv
import kotlinx.coroutines.launch
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class NimGroupSettingActivity : BaseActivity() {

  companion object {
    /**
     * Opens this screen only when a network connection is present and the login check passes. When
     * offline it shows a toast and returns. When the login check fails it returns without a toast.
     */
    fun start(activity: Activity) {
      if (!AppHelper.isConnected(activity)) {
        ToastUtils.show(
          activity,
          activity.getString(R.string.string_please_check_network_status)
        )
        return
      }
      if (!AppHelper.checkLoginOrRedirect(activity)) {
        return
      }
      val intent = Intent(activity, NimGroupSettingActivity::class.java)
      activity.startActivity(intent)
    }
  }

  private lateinit var mBinding: NimActivityGroupSettingBinding

  lateinit var nimGroupDetailViewModel: NimGroupDetailViewModel
  private lateinit var mAdapter: NimMemberHoriziontalAdapter
  /**
   * Total member count for the label, whereas data keeps at most five user infos for the preview
   * list.
   */
  private var memberCount: Int = 0
  private var data: MutableList<NimUserInfo> = mutableListOf()

  /**
   * Null until the detail observer delivers a value; every handler reads it with safe calls.
   */
  private var groupDetail: NinGroupDetailBean? = null

  /**
   * EventBus subscriber on the main thread for the "nim_clear_record" tag. It only records a
   * tracking event with the group id, group name and the posted message.
   */
  @Subscriber(mode = ThreadMode.MAIN, tag = "nim_clear_record")
  private fun clearRecord(msg: String) {
    EventTracker.trackImDetailsClearMessageClick(
      groupDetail?.id,
      groupDetail?.name,
      msg
    )
  }

  @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
  override fun initViewProperty() {

    mBinding.root.rv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
    mAdapter = NimMemberHoriziontalAdapter(data, this)
    mBinding.root.rv.adapter = mAdapter

    nimGroupDetailViewModel = ViewModelProvider(this).get(NimGroupDetailViewModel::class.java)
    nimGroupDetailViewModel.detailLiveData.observe(this, createGroupObserver())
    // The fetch is skipped when teamId is null, so groupDetail then stays null and the member-list
    // clicks stay inert.
    NimManager.instanceLazy.teamId?.let { nimGroupDetailViewModel.fetchGroupDetail(it) }

    mBinding.groupMemberLayout.setOnClickListener {
      groupDetail?.apply {
        NimGroupMemberActivity.start(this@NimGroupSettingActivity, 1, this.id, this.name)
      }
    }
    mAdapter.setOnItemClickListener(object : NimMemberHoriziontalAdapter.OnItemClickListener {
      override fun onItemClick() {
        groupDetail?.apply {
          NimGroupMemberActivity.start(this@NimGroupSettingActivity, 1, this.id, this.name)
        }
      }
    })
    mBinding.groupNoticeLayout.setOnClickListener {
      EventTracker.trackImDetailsBulletinClick(groupDetail?.name, groupDetail?.id)
      NimNoticeActivity.start(this)
    }

    // These locals outlive this method because the listener below captures them, so they persist
    // across clicks for this activity instance.
    var isExiting = false
    var leaveDialog: NimLeaveRoomDialog? = null
    mBinding.quitGroupText.setOnClickListener(object : View.OnClickListener {
      override fun onClick(v: View) {
        // Ignore repeated clicks within 800 ms
        val nowTime = System.currentTimeMillis()
        val lastClickTime = v.lastClickTime
        // Debounce: with a last click at 1000 ms, a click at 1500 ms (500 ≤ 800) is ignored, while
        // one at 1900 ms (900 > 800) is handled. Views that implement Checkable are never
        // debounced.
        if (nowTime - lastClickTime > 800 || v is Checkable) {
          v.setLastClickTime(nowTime)
          // Once a quit request is pending, further clicks only show a toast until a failure or
          // exception resets the flag.
          if (isExiting) {
            ToastUtils.show(
              this@NimGroupSettingActivity,
              getString(R.string.toast_during_exit_group)
            )
            return
          }
          // The dialog is built on the first accepted click and reused for later ones.
          if (leaveDialog == null) {
            leaveDialog = NimLeaveRoomDialog(
              this@NimGroupSettingActivity,
              object : OKDialog.Callback {
                override fun ok() {
                  // Without a team id, confirming does nothing and isExiting stays false.
                  val teamId = NimManager.instanceLazy.teamId ?: return
                  val callback: RequestCallback<Void> = object : RequestCallback<Void> {
                    override fun onSuccess(param: Void?) {
                      ToastUtils.show(
                        this@NimGroupSettingActivity,
                        getString(R.string.toast_exit_group_success)
                      )
                      EventTracker.trackImDetailsDropoutClick(
                        groupDetail?.id,
                        groupDetail?.name,
                        "1"
                      )
                      // Posts the team id under "nim_leave_room" before finishing, so subscribers
                      // hear of the departure.
                      EventBus.getDefault().post(teamId, "nim_leave_room")
                      finish()
                    }

                    override fun onFailed(code: Int) {
                      isExiting = false
                      // Only code 802 gets a user-facing message. Every failure is tracked with
                      // result "2", as opposed to "1" on success.
                      if (code == 802) {
                        ToastUtils.show(
                          this@NimGroupSettingActivity,
                          getString(R.string.toast_group_owner_cannot_exit)
                        )
                      }
                      EventTracker.trackImDetailsDropoutClick(
                        groupDetail?.id,
                        groupDetail?.name,
                        "2"
                      )
                    }

                    override fun onException(exception: Throwable) {
                      isExiting = false
                      EventTracker.trackImDetailsDropoutClick(
                        groupDetail?.id,
                        groupDetail?.name,
                        "2"
                      )
                    }
                  }
                  NimManager.instanceLazy.quitTeam2(teamId, callback)
                  // The flag is set after the request is issued, which is what blocks repeat
                  // confirmations while it is in flight.
                  isExiting = true
                }

                override fun no() {
                }

              },
              getString(R.string.tip_is_exit_this_nim_group),
              getString(R.string.tip_is_exit_nim_group_tip)
            )
          }
          leaveDialog?.show()

        }
      }
    })
    mBinding.clearRecordText.setOnClickListener(object : View.OnClickListener {
      override fun onClick(v: View) {
        // Ignore repeated clicks within 800 ms
        val nowTime = System.currentTimeMillis()
        val lastClickTime = v.lastClickTime
        if (nowTime - lastClickTime > 800 || v is Checkable) {
          v.setLastClickTime(nowTime)
          // A new clear dialog is created for each accepted click. Confirming clears the team
          // session history only when a team id exists.
          NimClearRecordDialog(this@NimGroupSettingActivity, object : OKDialog.Callback {
            override fun ok() {
              val teamId = NimManager.instanceLazy.teamId ?: return
              NimManager.instanceLazy.clearHistory(teamId, SessionTypeEnum.Team)
            }

            override fun no() {
            }

          }, getString(R.string.tip_is_clear_chart_record)).show()
        }
      }
    })
    refreshDisturbSwitch()

    lifecycleScope.launch {
      // Runs in lifecycleScope, so the work is cancelled when the activity's lifecycle ends. The
      // full member list sets memberCount, even though only a few members are shown.
      val memberlist = GroupMemberViewUtil.getInstance().fetchGroupMembers()
      memberCount = memberlist?.size!!
      val userMap = GroupMemberViewUtil.getInstance().loadAllUserInfo()
      // Walks members in order and keeps up to five with a known user info; members missing from
      // userMap are skipped and do not count. Example: with eight members and the second one
      // unknown, members 1, 3, 4, 5 and 6 are kept.
      for (i in memberlist.indices) {
        userMap[(memberlist[i] as TeamMember).account]?.let {
          data.add(it)
        }
        if (data.size == 5) {
          break
        }
      }
      mAdapter.setData(data)
      mAdapter.addSpacingDecoration(mBinding.root.rv)

      // The label is built by plain concatenation: string_all, then the count, then string_human.
      mBinding.tvMember.text =
        getString(R.string.string_all) + memberCount + getString(R.string.string_human)

    }
  }

  @SuppressLint("SetTextI18n")
  fun createGroupObserver(): Observer<NinGroupDetailBean?> {
    // Writes both the binding variable and the cached field, so a null value clears the displayed
    // detail and disables the detail-dependent handlers.
    return Observer<NinGroupDetailBean?> { t ->
      mBinding.groupDetail = t
      groupDetail = t
    }
  }

  @SuppressLint("LogNotTimber")
  fun refreshDisturbSwitch() {
    // An empty account or team id shows the switch as off, and the listener below then ignores
    // toggles.
    val account = NimManager.instanceLazy.account ?: ""
    val teamId = NimManager.instanceLazy.teamId ?: ""
    mBinding.switchButton.isChecked =
      if (account.isEmpty() || teamId.isEmpty()) false else DisturbHelper.getLazy()
        .isMuted(account, teamId)
    // The listener is attached after isChecked is set, so restoring the stored state does not
    // write it back. Each toggle stores the mute flag and posts "refresh_nim_group_list" with an
    // empty payload.
    mBinding.switchButton.setOnCheckedChangeListener { _, isChecked ->
      if (account.isEmpty() || teamId.isEmpty()) return@setOnCheckedChangeListener
      DisturbHelper.getLazy().setMuted(account, teamId, isChecked)
      EventBus.getDefault().post("", "refresh_nim_group_list")
    }
  }

  override fun initData() {
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // The binding is inflated and set as content before super.onCreate, so mBinding is ready by
    // the time the base class's work runs.
    mBinding = NimActivityGroupSettingBinding.inflate(layoutInflater)
    setContentView(mBinding.root)
    super.onCreate(savedInstanceState)
  }
}
