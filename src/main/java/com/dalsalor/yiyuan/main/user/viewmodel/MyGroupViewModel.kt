/*
 * Supplies data about the user's groups along two paths. loadSubjectData asks the server for the
 * current user's related subject using helpers inherited from BaseVM, and hands either the result
 * or a bean with code -1 on failure to setData. getGroupList collects the user's own teams with
 * their mute flags and publishes them through groupData and emptyState. It then attaches each
 * team's recent contact and republishes the sorted list.
 */
package com.dalsalor.yiyuan.main.user.viewmodel

import android.view.View

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import app.util.RxTransformers

import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.vm.BaseVM
import com.dalsalor.yiyuan.bean.chart.GroupItemBean
import com.dalsalor.yiyuan.bean.details.GameTopicBean
import com.dalsalor.yiyuan.main.chat.helper.DisturbHelper
import com.dalsalor.yiyuan.main.chat.model.receive.ReceiverUtil
import com.dalsalor.yiyuan.main.game.activity.GameTopicActivity
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.manager.UserManager
import com.dalsalor.yiyuan.nim.session.GroupSessionManager
import com.netease.nimlib.sdk.msg.model.RecentContact

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.launch

class MyGroupViewModel: BaseVM<GameTopicBean>() {

    val groupData by lazy { MutableLiveData<ArrayList<GroupItemBean>>() }
    /**
     * Starts true until getGroupList sets it from the team count.
     */
    val emptyState = ObservableField(true)

    /**
     * 加载关联圈子id
     */
    fun loadSubjectData() {
        val userData = UserManager.getInstance().userData ?: return

        val map = HashMap<String, Any>()
        map["subjectid"] = userData.subjectId

        val key = "subjectfront/newgetappsubjectrelbyid"
        // subscriptionMap keeps the pending request under this key, so a repeat call cancels the
        // earlier one; a successful response clears the entry.
        RxTransformers.disposeIfActive(subscriptionMap[key])

        val disposable = BTApp.getInstances().httpServer.getSubjectRelatedById(setGetParams(map))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe({
                    subscriptionMap[key] = null
                    setData(it)
                },{
                    val gameTopicBean = GameTopicBean()
                    gameTopicBean.code = -1
                    setData(gameTopicBean)
                })

        subscriptionMap.put(key, disposable)
    }

    fun getGroupList() {
        // viewModelScope runs on the main thread, which the groupData.value assignments need, and
        // it cancels the work when the ViewModel is cleared.
        viewModelScope.launch {
            val list = arrayListOf<GroupItemBean>()
            val teams = GroupSessionManager.getInstanceLazy().getTeams()
            for (key in teams.keys) {
                val value = teams[key]

                if (value != null && value.isMyTeam) {
                    // Without an account the team counts as not muted.
                    val disturb = NimManager.getInstanceLazy().account?.let { account -> DisturbHelper.getLazy().isMuted(account, value.id) } ?: false

                    list.add(GroupItemBean("", value, disturb, value.name, null))
                }
            }

            emptyState.set(list.size <= 0)
            groupData.value = list

            // Called only after groupData holds a list, since applyRecentContacts casts its value
            // and a null would throw.
            getRecentData()
        }
    }

    suspend fun getRecentData() {
        val recentContacts = GroupSessionManager.getInstanceLazy().getRecentContacts()

        applyRecentContacts(recentContacts)
    }

    fun openSubject(view: View) {
        UserManager.getInstance().userData?.let {
            GameTopicActivity.start(view.context, it.subjectId)
        }

    }

    private fun applyRecentContacts(recentContacts: ConcurrentHashMap<String, RecentContact>) {
        val list = groupData.value as ArrayList<GroupItemBean>

        recentContacts.forEach {
            val recentContact = it.value
            // Items are matched by team id; items with no matching contact are left as they were.
            list.forEach { item ->
                if (item.team.id == recentContact.contactId) {
                    item.recentContact = recentContact
                }
            }
        }

        ReceiverUtil.getInstance().sortGroupItems(list)

        // Reassigns the same mutated list so observers are notified after sorting.
        groupData.value = list
    }
}
