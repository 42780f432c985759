/*
 * Shows a chat group's members as a sectioned, letter-indexed list that can be searched, either
 * for browsing or for picking people to remind. Setup loads members and user profiles in a
 * coroutine, gives each member an initial letter, sorts them, then builds one flat list of section
 * titles and MemberInfo rows: owner first, then managers, then ordinary members under letter
 * headings. While building it, the code also fills the adapter's position and letter maps that the
 * side bar uses to jump to a letter. Search filters that flat list and pushes the result to the
 * adapter, and typing an empty query restores the full list.
 */
package com.dalsalor.yiyuan.main.chat.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.EventTracker
import app.analytics.ToastUtils
import app.util.AppHelper
import app.util.pinyin.PinyinHelper
import com.norteria.yiyuan.overseas.R
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.chart.MemberInfo
import com.dalsalor.yiyuan.bean.chart.MemberTitle
import com.dalsalor.yiyuan.custom.SideBar
import com.dalsalor.yiyuan.databinding.NimActivityGroupMemberlistBinding
import com.dalsalor.yiyuan.main.chat.adapter.NimMemberListAdapter
import com.dalsalor.yiyuan.main.chat.model.member.GroupMemberViewUtil
import com.dalsalor.yiyuan.manager.NimManager
import com.dalsalor.yiyuan.utils.character.PinyinComparator
import com.netease.nimlib.sdk.team.constant.TeamMemberType
import com.netease.nimlib.sdk.team.model.TeamMember
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import java.util.Collections
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * 群成员界面
 */
class NimGroupMemberActivity : BaseActivity() {

    private lateinit var mBinding: NimActivityGroupMemberlistBinding
    private lateinit var mAdapter: NimMemberListAdapter
    private var pinyinHelper: PinyinHelper? = null
    private var mIsAtMember = false //是否是群at成员
    private var isCurrentUserOwner = false // 当前用户是否是群主
    /**
     * Holds the MemberInfo rows in profile-lookup order; filledData stamps letters onto these same
     * objects before they are sorted.
     */
    private var data: MutableList<Any> = mutableListOf()//数据
    /**
     * Full sectioned list (titles plus members) that is handed to the adapter and used as the
     * source for every search.
     */
    private var mRandDate: MutableList<Any> = mutableListOf()//显示的数据

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding is inflated and set as content before super.onCreate, so mBinding is ready
        // for anything the base class triggers during creation.
        mBinding = NimActivityGroupMemberlistBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        super.onCreate(savedInstanceState)
    }

    override fun initData() {
    }

    override fun initViewProperty() {
        val sideBar = mBinding.sideBar
        sideBar.setTextView(mBinding.root.findViewById<TextView>(R.id.tv_tip_letter))
        val type = intent.getIntExtra(LIST_TYPE, LIST_TYPE_LOOK_MEMBER)
        val imId = intent.getStringExtra(IM_ID)
        val imName = intent.getStringExtra(IM_NAME)
        // Any type other than LIST_TYPE_AT_MEMBER, including a missing extra (which falls back to
        // LIST_TYPE_LOOK_MEMBER), is treated as browsing.
        if (type == LIST_TYPE_AT_MEMBER) {
            mIsAtMember = true
        }
        if (mIsAtMember) {
            mBinding.tl.layoutTitleBinding.titleTitleTv.text =
                getString(com.norteria.yiyuan.overseas.R.string.xml_select_remind_people)
        } else {
            EventTracker.trackImDetailsMemberListPageview(imId, imName)
            mBinding.tl.layoutTitleBinding.titleTitleTv.text =
                getString(com.norteria.yiyuan.overseas.R.string.xml_group_member)
        }
        //获取拼音帮助类的实例-----------------------------------------------------------------------------------
        pinyinHelper = PinyinHelper.getInstance()

        mBinding.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every keystroke; text typed before the coroutine below has filled
                // mRandDate filters an empty list.
                filterMembers(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        mBinding.root.findViewById<RecyclerView>(R.id.rv).layoutManager =
            LinearLayoutManager(this)
        //新建一个集合，用于后续封装标题和成员信息
        mAdapter = NimMemberListAdapter(mutableListOf(), type, this)
        mBinding.root.findViewById<RecyclerView>(R.id.rv).adapter = mAdapter

        // Loading runs in the lifecycle scope, so the adapter starts empty and gets its data only
        // at the end of this block.
        lifecycleScope.launch {
            //获取一个列表的List<TeamMember>的实例-----------------------------------------------------------------------
            val members = GroupMemberViewUtil.getInstance().fetchGroupMembers()

            //获取账号到NimUserInfo的映射-----------------------------------------------------------------------------------
            val userInfos: Map<String, NimUserInfo> =
                GroupMemberViewUtil.getInstance().loadAllUserInfo()

            // A null member list throws here; members whose account has no loaded profile are
            // skipped and never shown.
            val memberSize = members!!.size
            for (i in 0 until memberSize) {
                val teamMember = members[i] as TeamMember
                val userInfo = userInfos[teamMember.account]
                if (userInfo != null) {
                    var icon: String? = "" //图片url

                    val extensionMap = userInfo.getExtensionMap()
                    if (extensionMap != null) {
                        //扩展信息中type为1时，使用其中的image作为图片
                        val image = extensionMap["type"]
                        // The map value is compared with equals, so only a boxed Int 1 matches; in
                        // every other case icon stays the empty string.
                        if (image == 1) {
                            icon = extensionMap["image"].toString()
                        }
                    }

                    val imMemberInfo = MemberInfo(
                        teamMember.tid,
                        userInfo.getAccount(),
                        userInfo.getName(),
                        "",
                        userInfos[teamMember.account],
                        teamMember.type,
                        teamMember.teamNick,
                        icon
                    )
                    data.add(imMemberInfo)
                }
            }

            //需要根据用户名进行排序-----------------------------------------------------------------------------------
            //  字符处理辅助函数-----------------------------------------------------------------------------------
            val memberInfos = filledData(data)

            // The list is sorted after filledData so the comparator can use the letters just
            // assigned.
            Collections.sort(memberInfos, PinyinComparator.instance)

            val ownerList: MutableList<Any> = mutableListOf<Any>()
            val adminList: MutableList<Any> = mutableListOf<Any>()
            val commonList: MutableList<Any> = mutableListOf<Any>()
            val letterList: MutableList<String> = mutableListOf<String>()

            for (member in memberInfos) {
                val imMemberInfo = member as MemberInfo
                // Every owner row is preceded by its own owner title, and seeing the logged-in
                // account among owners enables the all-members entry later.
                if (imMemberInfo.getRoleType() === TeamMemberType.Owner) {
                    val owner = getString(com.norteria.yiyuan.overseas.R.string.string_group_miner)
                    ownerList.add(MemberTitle(owner))
                    ownerList.add(imMemberInfo)
                    if (NimManager.getInstanceLazy().account == imMemberInfo.getAccount()) {
                        isCurrentUserOwner = true
                    }
                } else if (imMemberInfo.getRoleType() == TeamMemberType.Manager) {
                    adminList.add(imMemberInfo)
                } else {
                    // A letter title is added only the first time that letter is seen, so each
                    // letter gets one heading; members with an empty letter get none.
                    if (!TextUtils.isEmpty(imMemberInfo.getLetter()) && !letterList.contains(
                            imMemberInfo.getLetter()
                        )
                    ) {
                        letterList.add(imMemberInfo.getLetter()!!)
                        commonList.add(MemberTitle(imMemberInfo.getLetter()))
                    }
                    commonList.add(imMemberInfo)
                }
            }


            // Section order in the final list is owners, then managers (with no heading), then
            // lettered ordinary members.
            mRandDate.addAll(ownerList)
            mRandDate.addAll(adminList)
            mRandDate.addAll(commonList)

            // Indexes are taken from mRandDate at this point; for example [owner title, owner,
            // manager, title C, C1, C2] gives letterIndexes["C"] = 4 (the first member, not its
            // title) and letterCounts["C"] = 2.
            for (i in mRandDate.indices) {
                val member = mRandDate[i]
                if (member is MemberInfo) {
                    val memberInfo = mRandDate[i] as MemberInfo
                    if (memberInfo.getRoleType() === TeamMemberType.Owner) {
                        (mAdapter as NimMemberListAdapter).memberPositions[memberInfo] = i
                    } else if (memberInfo.getRoleType() === TeamMemberType.Manager) {
                        (mAdapter as NimMemberListAdapter).ownerPositions[memberInfo] = i
                    } else if (memberInfo.getRoleType() === TeamMemberType.Normal) {
                        (mAdapter as NimMemberListAdapter).adminPositions[memberInfo] = i
                        val letter = memberInfo.getLetter()
                        if (!(mAdapter as NimMemberListAdapter).letterIndexes.containsKey(letter)) {
                            (mAdapter as NimMemberListAdapter).letterIndexes[letter] = i
                        }
                        if (!(mAdapter as NimMemberListAdapter).letterCounts.containsKey(letter)) {
                            (mAdapter as NimMemberListAdapter).letterCounts[letter] = 1
                        } else {
                            (mAdapter as NimMemberListAdapter).letterCounts[letter] =
                                (mAdapter as NimMemberListAdapter).letterCounts[letter]!!.plus(1)
                        }
                    }
                }
            }

            //添加全体成员------------------------
            if (mIsAtMember && isCurrentUserOwner) {
                val allOwnerString = getString(com.norteria.yiyuan.overseas.R.string.string_all_member)
                val allOwnerName = "" + allOwnerString
                mRandDate.add(0, MemberInfo(
                    "",
                    allOwnerName,
                    allOwnerName,
                    allOwnerString,
                    null,
                    TeamMemberType.Owner,
                    allOwnerName,
                    ""
                ))
                // Inserting the title at 0 after the entry puts the title above it, so the list
                // starts with title, entry, then the owner section.
                mRandDate.add(0, MemberTitle(allOwnerString))
            }

            mAdapter.setData(mRandDate)
        }

        mBinding.root.findViewById<SideBar>(R.id.sidrbar)
            .setOnTouchingLetterChangedListener(object :
                SideBar.OnTouchingLetterChangedListener {
                override fun onTouchingLetterChanged(s: String?) {
                    // Letters with no ordinary member are ignored, so touching them does not
                    // scroll.
                    if (mAdapter.letterIndexes.containsKey(s)) {
                        //根据标识找到第一个该存在的字母
                        mAdapter.scrollToItem(
                            mBinding.root.findViewById<RecyclerView>(R.id.rv),
                            mAdapter.findTitlePosition(s!!)
                        )
                    }
                }
            })
    }


    /**
     * 辅助方法，用于为成员信息（MemberInfo）填充首字母
     *
     * @param memberInfos 所有的成员信息（MemberInfo）
     * @return 添加完字母信息后的成员信息（MemberInfo）
     */
    private fun filledData(memberInfos: List<Any?>): List<MemberInfo> {
        // Updates the given MemberInfo objects in place and returns the same list cast to
        // List<MemberInfo>.
        var letter: String
        val size: Int = memberInfos.size
        for (i in 0 until size) {
            val memberInfo = memberInfos[i] as MemberInfo
            // An empty or missing name gets "#", which sorts it into the catch-all group.
            if (memberInfo.getName() == null || memberInfo.getName()!!.isEmpty()) {
                memberInfo.setLetter("#")
            } else {
                //获取简拼
                letter =
                    pinyinHelper!!.getPinyin(memberInfo.getName()).substring(0, 1)
                        .uppercase(
                            Locale.ROOT
                        )
                // The first character of the pinyin is upper-cased; for example a name whose
                // pinyin starts with "z" gets "Z", while a name starting with "1" gets "#".
                if (letter.matches("[A-Z]".toRegex())) {
                    memberInfo.setLetter(letter.uppercase(Locale.ROOT))
                } else {
                    memberInfo.setLetter("#")
                }
            }
        }
        return memberInfos as List<MemberInfo>
    }

    /**
     * 搜索成员
     */
    fun filterMembers(filterStr: String) {
        // Titles are never copied into the result, so search hits appear as one flat list with no
        // headings.
        val filterDateList: MutableList<Any> = ArrayList()

        if (TextUtils.isEmpty(filterStr)) {
            mAdapter.setData(mRandDate)
            return
        } else {
            for (i in mRandDate.indices) {
                if (mRandDate[i] is MemberInfo) {
                    val nameStr: String? = (mRandDate[i] as MemberInfo).getName()
                    // A null name always matches; otherwise the match is a case-sensitive
                    // substring of the name or a prefix of its pinyin.
                    if (nameStr == null || nameStr.indexOf(filterStr) != -1 || pinyinHelper!!.getPinyin(nameStr)
                            .startsWith(filterStr)
                    ) {
                        filterDateList.add(mRandDate[i])
                    }
                }
            }
        }
        mAdapter.setData(filterDateList)
    }


    companion object {
        const val LIST_TYPE = "list_type" //列表点击类型

        /**
         * Key under which start() stores the group id and under which the list screen reads it
         * back.
         */
        const val IM_ID = "" //群id

        const val IM_NAME = "im_name" //群名称

        const val LIST_TYPE_AT_MEMBER = 2 //AT群成员

        const val LIST_TYPE_LOOK_MEMBER = 1 //点击群成员

        /**
         * Refuses to open the screen, with a toast, when there is no network, and stays silent
         * when the login check redirects instead.
         */
        fun start(activity: Activity, type: Int, imId: String, imName: String) {
            if (!AppHelper.isConnected(activity)) {
                ToastUtils.showToast(
                    activity,
                    activity.getString(com.norteria.yiyuan.overseas.R.string.string_please_check_network_status)
                )
                return
            }
            if (!AppHelper.checkLoginOrRedirect(activity)) {
                return
            }

            val intent = Intent(activity, NimGroupMemberActivity::class.java)
            intent.putExtra(LIST_TYPE, type)
            intent.putExtra(IM_ID, imId)
            intent.putExtra(IM_NAME, imName)
            activity.startActivity(intent)
        }
    }
}
