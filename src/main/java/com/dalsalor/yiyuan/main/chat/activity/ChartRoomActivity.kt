/*
 * Runs a group chat screen on the NIM SDK. initData registers the message and panel listeners. It
 * then either opens the room straight from the entry in the intent, or asks the backend to enter
 * by group id and, on code 0, logs in to NIM before calling openRoom. openRoom sets tid, tells NIM
 * which team is on screen, and loads the shortcut bar and the newest page; pulling down prepends
 * older pages and incoming messages are appended. items is the one list shared by the adapter and
 * every load and send path, and each insert notice here reports an items index plus one.
 */
package com.dalsalor.yiyuan.main.chat.activity

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.ToastUtils
import app.chat.emoji.EmojiSelectListener
import app.chat.ui.popup.operator.OperatorBean
import app.util.keyboard.KeyboardUtils
import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.chart.AitBean
import com.dalsalor.yiyuan.bean.chart.EmojiBean
import com.dalsalor.yiyuan.bean.chart.EnterChartBean
import com.dalsalor.yiyuan.bean.chart.NimQuickBean
import com.dalsalor.yiyuan.databinding.ActNimChartRoomBinding
import com.dalsalor.yiyuan.databinding.NimPopMoreOperatorBinding
import com.dalsalor.yiyuan.dialog.NimConfirmDialog
import com.dalsalor.yiyuan.dialog.NimEnterGroupGifCopyDialog
import com.dalsalor.yiyuan.dialog.NimReportDialog
import com.dalsalor.yiyuan.dialog.OKDialog
import com.dalsalor.yiyuan.main.chat.adapter.KitAdapter
import com.dalsalor.yiyuan.main.chat.adapter.MessageAdapter
import com.dalsalor.yiyuan.main.chat.adapter.QuickAdapter
import com.dalsalor.yiyuan.main.chat.adapter.viewholder.MessageBaseViewHolder
import com.dalsalor.yiyuan.main.chat.fragment.EmojiSubFragment
import com.dalsalor.yiyuan.main.chat.model.ChartInputModel
import com.dalsalor.yiyuan.main.chat.model.ait.AitManager
import com.dalsalor.yiyuan.main.chat.model.emoji.EmojiReplaceUtil
import com.dalsalor.yiyuan.main.chat.model.emoji.EmojiXmlLoader
import com.dalsalor.yiyuan.main.chat.model.helper.MessageListPanelHelper
import com.dalsalor.yiyuan.main.chat.model.receive.ReceiverUtil
import com.dalsalor.yiyuan.main.chat.viewmodel.ChartRoomViewModel
import com.dalsalor.yiyuan.main.chat.viewmodel.NimGroupDetailViewModel
import com.dalsalor.yiyuan.main.user.activity.VerifyIDActivity
import com.dalsalor.yiyuan.main.web.WebActivity
import com.dalsalor.yiyuan.manager.NimManager
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import com.netease.nimlib.sdk.team.constant.TeamMemberType
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo
import com.norteria.yiyuan.overseas.R
import kotlinx.coroutines.launch
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

/**
 * A game group's chat room: the group's messages (older ones fetched by pulling down), sending text
 * and emoji with @-mentions, the message menu (recall, report, mute, remove), the shortcut bar, the
 * group's sticky notice and the gift code handed out on entering.
 *
 * Opened with the room's entry (from enterRoom) once NIM is logged in, or with the group id alone, in
 * which case it enters the room first (code 109 asks for real-name verification).
 */
class ChartRoomActivity : BaseActivity(), ChartInputModel.InputBarListener, MessageAdapter.ItemListener,
    MessageAdapter.FetchListener {

    /**
     * Request 1001 and result 10001 pair pickMember with onActivityResult. PAGE_SIZE is both the
     * history page size and the size below which a page counts as the last one.
     */
    companion object {
        private const val KEY_ROOM = "key_room_data"
        private const val KEY_TID = "key_tid"
        private const val PAGE_SIZE = 20
        private const val REQUEST_AT_MEMBER = 1001
        private const val RESULT_AT_MEMBER = 10001

        /** Opens the room whose entry enterRoom gave (NIM already logged in). */
        fun jump(context: Context, data: EnterChartBean.DataList) {
            start(context, Intent(context, ChartRoomActivity::class.java).putExtra(KEY_ROOM, data))
        }

        /** Opens a group by its id; the room is entered first. */
        fun jump(context: Context, tid: String) {
            start(context, Intent(context, ChartRoomActivity::class.java).putExtra(KEY_TID, tid))
        }

        private fun start(context: Context, intent: Intent) {
            // A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK, or startActivity
            // throws.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActNimChartRoomBinding
    private val viewModel: ChartRoomViewModel by viewModels()
    private val detailViewModel: NimGroupDetailViewModel by viewModels()

    /**
     * Empty until the group id comes from the intent or from openRoom; the receive filter, the
     * loads and the menus all use it.
     */
    private var tid: String = ""
    private var room: EnterChartBean.DataList? = null
    private val items = ArrayList<IMMessage>()
    private lateinit var adapter: MessageAdapter
    /**
     * Set by openRoom so that its loads run only once per activity, even if it is called again.
     */
    private var opened = false
    /**
     * Counts messages that arrived while the list was scrolled up; scrollToBottom resets it to 0.
     */
    private var newMessageCount = 0

    // the text typed since the last change, to find a freshly typed "@" and emoji tags
    private var changeStart = 0
    private var changeCount = 0

    /**
     * Registered in initData and removed in onDestroy; NIM hands it every received batch, for any
     * session.
     */
    private val receiveObserver = Observer<List<IMMessage>> { messages -> onMessagesReceived(messages) }

    private val panelListener = object : MessageListPanelHelper.MessageListener {
        override fun onMessage(messageItem: String?) {
            // the group's history was cleared (group settings)
            if (messageItem == tid) {
                items.clear()
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActNimChartRoomBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
    }

    override fun initViewProperty() {
        binding.lifecycleOwner = this
        binding.titleBinding.setViewModel(viewModel)
        binding.inputBarBinding.setViewModel(viewModel)
        binding.inputBarBinding.setInputModel(this)
        binding.bottomBinding.setViewModel(viewModel)

        binding.titleBinding.ivClose.setOnClickListener { NimGroupSettingActivity.start(this) }
        // the sticky notice: opens the notice list and stays hidden afterwards
        binding.titleBinding.tvTitle.setOnClickListener {
            detailViewModel.clearNoticeFlag()
            viewModel.sticky.set(false)
            NimNoticeActivity.start(this)
        }

        adapter = MessageAdapter(this, items)
        adapter.setItemListener(this)
        binding.rvMessage.layoutManager = LinearLayoutManager(this)
        binding.rvMessage.adapter = adapter
        // Registers this activity for the adapter's fetch callbacks, onLoadMore among them.
        adapter.addFetchListener(binding.rvMessage, this)
        binding.tvNewMessage.setOnClickListener { scrollToBottom() }

        val input = binding.inputBarBinding.inputEdit
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Records where the change starts and how many characters went in, so
                // afterTextChanged works on just that range.
                changeStart = start
                changeCount = count
            }

            override fun afterTextChanged(s: Editable) {
                // "loading" switches the more button for the send button
                viewModel.loading.set(s.isNotEmpty())
                // Only the freshly inserted range is handed to the emoji span pass, not the whole
                // text.
                EmojiReplaceUtil.applyEmojiSpansInRange(this@ChartRoomActivity, s, changeStart, changeCount)
                // Only a single typed '@' opens the picker. Typing "hi@" gives start 2, count 1
                // and s[2] == '@', so the picker opens. Pasting "@Ann" gives count 4 and a
                // deletion gives count 0, so neither opens it. The length check keeps
                // s[changeStart] in range.
                if (changeCount == 1 && s.length > changeStart && s[changeStart] == '@') pickMember()
            }
        })
        input.setOnClickListener { hidePanels() }

        // The bottom panel starts hidden; togglePanel is what shows it.
        binding.bottomBinding.root.visibility = View.GONE
        initKit()
        initEmoji()
    }

    override fun initData() {
        // Both listeners go in before any room opens; onDestroy removes them again by passing
        // false.
        MessageListPanelHelper.getInstance().updateListener(panelListener, true)
        NIMClient.getService(MsgServiceObserve::class.java).observeReceiveMessage(receiveObserver, true)
        // A new notice fills the sticky bar as "title：content", and its isShow decides whether the
        // bar appears.
        detailViewModel.newNoticeLiveData.observe(this) { notice ->
            viewModel.draftText.set(notice.title + "：" + notice.content)
            viewModel.sticky.set(notice.isShow)
        }
        viewModel.enterChartRoom.observe(this) { bean -> onRoomEntered(bean) }

        // A ready room entry opens at once. A bare group id goes through enterRoom and
        // onRoomEntered. With neither, the screen closes.
        val data = intent.getParcelableExtra<EnterChartBean.DataList>(KEY_ROOM)
        if (data != null) {
            openRoom(data)
        } else {
            tid = intent.getStringExtra(KEY_TID) ?: ""
            if (TextUtils.isEmpty(tid)) {
                finish()
                return
            }
            viewModel.enterRoom(tid)
        }
    }

    /** The answer of enterRoom: 0 logs in to NIM with the account it gives and opens the room. */
    private fun onRoomEntered(bean: EnterChartBean?) {
        bean ?: return
        when (bean.code) {
            0 -> {
                // Only the first entry of dataList is used; if there is none, the screen shows the
                // generic error and closes.
                val data = bean.dataList?.firstOrNull()
                if (data == null) {
                    showToast(getString(R.string.string_system_error))
                    finish()
                    return
                }
                // The listener is one-shot and clears itself before opening. openRoom touches
                // views, so it is posted to the UI thread.
                NimManager.getInstanceLazy().setSuccessListener(object : NimManager.LoginSuccessListener {
                    override fun onSuccess() {
                        NimManager.getInstanceLazy().setSuccessListener(null)
                        runOnUiThread { openRoom(data) }
                    }
                })
                NimManager.getInstanceLazy().login2(this, data.accid, data.token)
            }
            109 -> {
                NimConfirmDialog(this, object : OKDialog.Callback {
                    override fun ok() {
                        // Confirming opens the real-name verification screen, or the web page the
                        // answer gives when it carries a url. Either choice, and cancelling,
                        // closes the room screen.
                        if (TextUtils.isEmpty(bean.data.url)) {
                            VerifyIDActivity.jump(this@ChartRoomActivity, 1)
                        } else {
                            WebActivity.jump(this@ChartRoomActivity, bean.data.url)
                        }
                        finish()
                    }

                    override fun no() {
                        finish()
                    }
                }, bean.data.title, bean.data.content, getString(R.string.string_go_finish)).show()
            }
            -1 -> {
                // A -1 code shows the generic error instead of the server's message.
                showToast(getString(R.string.string_system_error))
                finish()
            }
            else -> {
                showToast(bean.message)
                finish()
            }
        }
    }

    private fun openRoom(data: EnterChartBean.DataList) {
        // The opened flag makes a repeated call do nothing, and nothing opens once the activity is
        // finishing.
        if (opened || isFinishing) return
        opened = true
        room = data
        tid = data.tid
        NimManager.getInstanceLazy().setTeamId(tid)
        // Marks this team as the session on screen; onDestroy undoes it through
        // clearChattingAccount.
        NIMClient.getService(MsgService::class.java).setChattingAccount(tid, SessionTypeEnum.Team)
        // The title prefers realRoomName and falls back to roomName when realRoomName is empty.
        binding.titleBinding.titleWidget.setTitleText(
            if (TextUtils.isEmpty(data.realRoomName)) data.roomName else data.realRoomName
        )
        data.notice?.let { detailViewModel.cacheNotice(it.content, it) }
        // A gift code in the entry pops the copy dialog once, on opening.
        if (!TextUtils.isEmpty(data.giftCode)) {
            NimEnterGroupGifCopyDialog(this, data.giftCode, data.giftId, null).show()
        }
        loadShortcutBar()
        loadHistory()
    }

    /** The newest page of the group's messages. */
    private fun loadHistory() {
        // onLoadMore falls back to this same empty time-0 anchor when no message is shown.
        val anchor = MessageBuilder.createEmptyMessage(tid, SessionTypeEnum.Team, 0)
        NIMClient.getService(MsgService::class.java).queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, PAGE_SIZE, true)
            .setCallback(object : RequestCallback<List<IMMessage>> {
                override fun onSuccess(param: List<IMMessage>?) {
                    // The page replaces items entirely, and ReceiverUtil is bound to the same list
                    // before the redraw.
                    items.clear()
                    items.addAll(param ?: emptyList())
                    ReceiverUtil.getInstance().bindMessages(items)
                    adapter.notifyDataSetChanged()
                    // A page of under 20 messages sets load state 2 with count 0, the state
                    // onLoadMore also sets for a short page.
                    if (items.size < PAGE_SIZE) adapter.updateLoadState(2, 0, binding.rvMessage)
                    scrollToBottom()
                }

                override fun onFailed(code: Int) {
                    // On failure items stays as it was; only a toast appears.
                    showToast(getString(R.string.string_nim_server_error))
                }

                override fun onException(exception: Throwable?) {
                    showToast(getString(R.string.string_nim_server_error))
                }
            })
    }

    /** Pulling down at the top: the page before the oldest message shown. */
    override fun onLoadMore() {
        // The anchor is the oldest message shown.
        val anchor = items.firstOrNull() ?: MessageBuilder.createEmptyMessage(tid, SessionTypeEnum.Team, 0)
        NIMClient.getService(MsgService::class.java).queryMessageListEx(anchor, QueryDirectionEnum.QUERY_OLD, PAGE_SIZE, true)
            .setCallback(object : RequestCallback<List<IMMessage>> {
                override fun onSuccess(param: List<IMMessage>?) {
                    val older = param ?: emptyList()
                    // Older messages go to the front, and the insert is reported from adapter
                    // position 1, the same one-ahead offset that onSend and onMessagesReceived
                    // use.
                    items.addAll(0, older)
                    adapter.notifyItemRangeInserted(1, older.size)
                    // For example, 20 messages back gives state 0 with count 20; 7 back gives
                    // state 2 with count 7.
                    adapter.updateLoadState(if (older.size < PAGE_SIZE) 2 else 0, older.size, binding.rvMessage)
                }

                override fun onFailed(code: Int) {
                    // A failed page resets load state 0 with no rows added.
                    adapter.updateLoadState(0, 0, binding.rvMessage)
                }

                override fun onException(exception: Throwable?) {
                    adapter.updateLoadState(0, 0, binding.rvMessage)
                }
            })
    }

    private fun onMessagesReceived(messages: List<IMMessage>) {
        var added = 0
        for (message in messages) {
            // Skips messages from other sessions, and any message whose uuid is already in items.
            if (message.sessionId != tid || items.any { it.uuid == message.uuid }) continue
            items.add(message)
            added++
        }
        if (added == 0) return
        // New rows are reported at their items index plus one. With 20 shown and 3 new, items.size
        // becomes 23 and the insert covers positions 21 to 23.
        adapter.notifyItemRangeInserted(items.size - added + 1, added)
        val layoutManager = binding.rvMessage.layoutManager as LinearLayoutManager
        // The list follows the new messages when the last visible position is at least items.size
        // - added - 1, which is 19 in that example. Otherwise the count adds to the new-message
        // hint.
        if (layoutManager.findLastVisibleItemPosition() >= items.size - added - 1) {
            scrollToBottom()
        } else {
            newMessageCount += added
            viewModel.newMessageHint.set(newMessageCount.toString() + getString(R.string.string_new_message))
            viewModel.visible.set(true)
            binding.tvNewMessage.text = viewModel.newMessageHint.get()
            binding.tvNewMessage.visibility = View.VISIBLE
        }
    }

    private fun scrollToBottom() {
        newMessageCount = 0
        viewModel.visible.set(false)
        binding.tvNewMessage.visibility = View.GONE
        // Scrolls to the adapter's last row, after clearing the hint count and hiding the
        // new-message tag.
        binding.rvMessage.scrollToPosition(adapter.itemCount - 1)
    }

    // <editor-fold desc="input bar">
    override fun onSend() {
        val text = binding.inputBarBinding.inputEdit.text.toString()
        // Text that is blank or only spaces is not sent and stays in the input.
        if (text.isBlank()) {
            showToast(getString(R.string.toast_nim_empty_message))
            return
        }
        val account = NimManager.getInstanceLazy().getAccount()
        // A member the cached team data marks as muted is refused before any message is built. The
        // send's failure callback also maps CODE_MUTED to the same toast.
        if (ReceiverUtil.getInstance().getTeamMember(tid, account)?.isMute == true) {
            showToast(getString(R.string.toast_nim_you_are_muted))
            return
        }
        // only the mentions still in the text are sent
        AitManager.aitMap.keys.removeAll { !text.contains(it.content.trim()) }
        // Mentions are matched by their trimmed text, so "@Ann " is kept even after its trailing
        // space is deleted. The map is cleared only after the message is built from it, so the
        // next message starts with no mentions.
        val message = NimManager.getInstanceLazy().createTextMessage(tid, SessionTypeEnum.Team, text)
        AitManager.aitMap.clear()
        binding.inputBarBinding.inputEdit.setText("")
        // The message shows before sending finishes, inserted at adapter position items.size (its
        // index plus one). The success and failure callbacks both redraw it through
        // notifyMessagesChanged.
        items.add(message)
        adapter.notifyItemInserted(items.size)
        scrollToBottom()
        NimManager.getInstanceLazy().sendMessage2(message, object : RequestCallback<Void?> {
            override fun onSuccess(param: Void?) {
                adapter.notifyMessagesChanged(message, emptyList())
                // After a successful send, the room's message count is fetched again.
                lifecycleScope.launch { viewModel.fetchRoomMessageCount(tid) }
            }

            override fun onFailed(code: Int) {
                adapter.notifyMessagesChanged(message, emptyList())
                // CODE_MUTED gets the muted toast; any other code gets the generic send-failure
                // toast.
                showToast(
                    getString(if (code == MsgService.CODE_MUTED) R.string.toast_nim_you_are_muted else R.string.toast_nim_send_failed)
                )
            }

            override fun onException(exception: Throwable?) {
                showToast(getString(R.string.toast_nim_send_failed))
            }
        })
    }

    override fun onEmojiToggle() {
        togglePanel(binding.bottomBinding.emojiBinding.root)
    }

    /**
     * Focusing the input toggles the kit panel, not the keyboard.
     */
    override fun onInputFocus() {
        togglePanel(binding.bottomBinding.kitBinding.root)
    }

    private fun togglePanel(panel: View) {
        // A panel already up is closed. Otherwise the keyboard is hidden and only the requested
        // panel shows. For example, with emoji showing, onInputFocus hides emoji and shows kit;
        // calling it again hides the whole bottom area.
        val showing = binding.bottomBinding.root.visibility == View.VISIBLE && panel.visibility == View.VISIBLE
        if (showing) {
            hidePanels()
            return
        }
        KeyboardUtils.hideKeyboard(binding.inputBarBinding.inputEdit)
        binding.bottomBinding.emojiBinding.root.visibility = View.GONE
        binding.bottomBinding.kitBinding.root.visibility = View.GONE
        panel.visibility = View.VISIBLE
        binding.bottomBinding.root.visibility = View.VISIBLE
    }

    private fun hidePanels() {
        // Only the container is hidden; the inner panel keeps its visibility, but togglePanel
        // counts it as not showing because the container is gone.
        binding.bottomBinding.root.visibility = View.GONE
    }

    /** The kit panel: the group's pictures. */
    private fun initKit() {
        val kit = KitAdapter(arrayListOf(getString(R.string.xml_all_img)))
        // Any entry tapped opens the group's image list, addressed by an empty time-0 message of
        // this team.
        kit.setOnItemClickListener { _, _, _ ->
            NimGroupImageListActivity.launch(this, MessageBuilder.createEmptyMessage(tid, SessionTypeEnum.Team, 0))
        }
        binding.bottomBinding.kitBinding.recyclerViewKit.layoutManager = GridLayoutManager(this, 4)
        binding.bottomBinding.kitBinding.recyclerViewKit.adapter = kit
    }

    /** The emoji panel: pages of 21 from the emoji table, a tap types the emoji's tag. */
    private fun initEmoji() {
        // With no emoji table the pager gets no adapter, so the panel stays empty.
        val tags = EmojiXmlLoader.INSTANCE.getTagMapIfNotEmpty() ?: return
        val files = tags.keys.sorted()
        // File names are sorted and cut into pages of 21, and each EmojiBean carries its index in
        // the whole sorted list. For example, 45 emoji give pages of 21, 21 and 3, and the last
        // page starts at index 42.
        val pages = files.chunked(21).map { page -> ArrayList(page.map { EmojiBean(it, files.indexOf(it)) }) }
        val listener = object : EmojiSelectListener {
            override fun onEmojiSelected(emojiBean: EmojiBean) {
                val tag = tags[emojiBean.title] ?: return
                val input = binding.inputBarBinding.inputEdit
                // The tag goes in at the cursor; when selectionStart is -1 it goes to the start
                // instead.
                input.text.insert(input.selectionStart.coerceAtLeast(0), tag)
            }
        }
        binding.bottomBinding.emojiBinding.emojiViewPager.adapter =
            object : FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getCount() = pages.size

                override fun getItem(position: Int): Fragment =
                    EmojiSubFragment.factory.newInstance(pages[position]).also { it.setOnEmojiClickListener(listener) }

                // FragmentPagerAdapter reuses fragments the fragment manager already holds without
                // calling getItem, so the listener is set here as well.
                override fun instantiateItem(container: ViewGroup, position: Int): Any =
                    (super.instantiateItem(container, position) as EmojiSubFragment).also {
                        it.setOnEmojiClickListener(listener)
                    }
            }
    }

    /** "@" typed: pick a member to mention. */
    private fun pickMember() {
        // Opens the member list in its @-mention mode for this group. The room name is empty when
        // no room entry is held.
        val intent = Intent(this, NimGroupMemberActivity::class.java)
            .putExtra(NimGroupMemberActivity.LIST_TYPE, NimGroupMemberActivity.LIST_TYPE_AT_MEMBER)
            .putExtra(NimGroupMemberActivity.IM_ID, tid)
            .putExtra(NimGroupMemberActivity.IM_NAME, room?.realRoomName ?: "")
        startActivityForResult(intent, REQUEST_AT_MEMBER)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than the picker's 10001, such as backing out, changes nothing.
        if (requestCode != REQUEST_AT_MEMBER || resultCode != RESULT_AT_MEMBER) return
        val info = data?.getSerializableExtra("userInfo") as NimUserInfo?
        val name = info?.name ?: getString(R.string.tip_all_member)
        val input = binding.inputBarBinding.inputEdit
        // the "@" just typed is followed by the name
        val at = input.text.lastIndexOf("@")
        // For example, "hi @" gives at 3; "Ann " goes in at 4, making "hi @Ann ", and the mention
        // is keyed AitBean(3, "@Ann "). With no '@' in the text, the name goes at the end.
        val mention = "$name "
        input.text.insert(if (at >= 0) at + 1 else input.text.length, mention)
        // no profile: the "all members" entry
        @Suppress("UNCHECKED_CAST")
        (AitManager.aitMap as HashMap<AitBean, NimUserInfo?>)[AitBean(if (at >= 0) at else input.text.length, "@$mention")] = info
        // The keyboard comes back so typing can go on after the pick.
        KeyboardUtils.showKeyboard(input)
    }
    // </editor-fold>

    // <editor-fold desc="message list">
    override fun onItemAction(message: IMMessage) {
        // Unfolds the join messages tied to this message, then redraws every row.
        ReceiverUtil.getInstance().unfoldJoinMessages(message)
        adapter.refreshAllItems()
    }

    /** A long press on someone's avatar mentions them. */
    override fun onHeadLongClick(message: IMMessage) {
        // A long press on one's own avatar does nothing.
        if (message.fromAccount == NimManager.getInstanceLazy().getAccount()) return
        lifecycleScope.launch {
            val name = ReceiverUtil.getInstance().getSenderName(
                ReceiverUtil.getInstance().getUserInfoAwait(message.fromAccount), message
            )
            val input = binding.inputBarBinding.inputEdit
            val mention = "@$name "
            // The mention is keyed at the text's length before the append. When no profile comes
            // back, one is built from the account and the shown name.
            AitManager.aitMap[AitBean(input.text.length, mention)] =
                ReceiverUtil.getInstance().getUserInfoAwait(message.fromAccount) as? NimUserInfo
                    ?: NimUserInfo(message.fromAccount, name, "")
            input.text.append(mention)
        }
    }

    /**
     * The message menu: recall (own messages; owner and managers any), report (others'), mute or
     * unmute and remove from the group (owner and managers, not on the owner), copy (text).
     */
    override fun onContentLongClick(message: IMMessage, holder: MessageBaseViewHolder) {
        val me = NimManager.getInstanceLazy().getAccount()
        // Roles come from cached team members. A sender not found there (null) can be neither
        // muted nor removed.
        val myType = ReceiverUtil.getInstance().getTeamMember(tid, me)?.type
        val sender = ReceiverUtil.getInstance().getTeamMember(tid, message.fromAccount)
        val mine = message.direct == MsgDirectionEnum.Out || message.fromAccount == me
        val manager = myType == TeamMemberType.Owner || myType == TeamMemberType.Manager
        // For example, a manager long-pressing a muted member's text message gets copy, recall,
        // report, unmute and remove. On the owner's message the same manager gets only copy,
        // recall and report. An ordinary member on their own message gets copy and recall.
        val canManage = manager && !mine && sender != null && sender.type != TeamMemberType.Owner

        val dialog = Dialog(this, R.style.customDialog_1)
        val menu = NimPopMoreOperatorBinding.inflate(layoutInflater)
        // An empty label hides its row, so the top row is copy only for text messages and the
        // bottom row is remove only when canManage holds.
        val operator = OperatorBean(
            if (message.msgType == MsgTypeEnum.text) getString(R.string.xml_copy) else "",
            if (canManage) getString(R.string.xml_nim_remove_member) else ""
        )
        menu.setOperator(operator)
        menu.topText.text = operator.topText
        menu.topText.visibility = if (operator.topText.isEmpty()) View.GONE else View.VISIBLE
        menu.bottomText.text = operator.bottomText
        menu.bottomText.visibility = if (operator.bottomText.isEmpty()) View.GONE else View.VISIBLE
        menu.setDeleteVisible(mine || manager)
        menu.setReportVisible(!mine)
        menu.setBlockVisible(canManage)
        // The label shows the sender's current mute state, and a click flips that state.
        menu.blockText.text = getString(if (sender?.isMute == true) R.string.xml_nim_unmute else R.string.xml_nim_mute)
        menu.setCancelVisible(true)
        menu.executePendingBindings()
        menu.topText.setOnClickListener {
            dialog.dismiss()
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
            // The message's content is copied as plain text.
            clipboard.setPrimaryClip(android.content.ClipData.newPlainText("message", message.content))
            ToastUtils.toastSuccess(this, getString(R.string.toast_copy_success))
        }
        menu.deleteText.setOnClickListener {
            dialog.dismiss()
            recall(message, mine)
        }
        menu.reportText.setOnClickListener {
            dialog.dismiss()
            report(message)
        }
        menu.blockText.setOnClickListener {
            dialog.dismiss()
            mute(message.fromAccount, sender?.isMute != true)
        }
        menu.bottomText.setOnClickListener {
            dialog.dismiss()
            remove(message.fromAccount)
        }
        menu.cancelText.setOnClickListener { dialog.dismiss() }
        dialog.setContentView(menu.root)
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.show()
    }

    /** Any other tap on the list closes the panels. */
    override fun onFetchMoreClick() {
        hidePanels()
        KeyboardUtils.hideKeyboard(binding.inputBarBinding.inputEdit)
    }

    override fun onImageClick(message: IMMessage) {
        NimViewBigImageActivity.start(this, message)
    }

    /** The backend recalls the message (type 1 own, 2 by a manager); it then goes from the list with a tip. */
    private fun recall(message: IMMessage, mine: Boolean) {
        val me = NimManager.getInstanceLazy().getAccount() ?: ""
        lifecycleScope.launch {
            // Recalling one's own message sends type 1 with an empty operator; a manager's recall
            // sends type 2 with the manager's own account as operator.
            val result = viewModel.recallMessage(message, if (mine) 1 else 2, message.fromAccount ?: "", if (mine) "" else me)
            // A null answer also counts as failure; the server's message is shown when it has one,
            // otherwise the generic error.
            if (result?.code != 0) {
                showToast(if (TextUtils.isEmpty(result?.message)) getString(R.string.string_system_error) else result!!.message)
                return@launch
            }
            // The local delete's result is ignored; the row is removed and the revoke tip is added
            // whether or not that delete succeeds.
            NimManager.getInstanceLazy().deleteMessage(message, object : RequestCallback<Long?> {
                override fun onSuccess(param: Long?) {}

                override fun onFailed(code: Int) {}

                override fun onException(exception: Throwable?) {}
            })
            adapter.removeMessage(message)
            adapter.notifyRevokeMessage(message, this@ChartRoomActivity, tid, me)
        }
    }

    private fun report(message: IMMessage) {
        NimReportDialog(this, object : NimReportDialog.ReportClickListener {
            override fun onReport(type: Int) {
                lifecycleScope.launch {
                    // The report carries the type picked in the dialog, the message text and its
                    // server id.
                    val result = viewModel.reportUser(tid, message.fromAccount ?: "", type, message.content ?: "", message.serverId)
                    showToast(
                        when {
                            result == null -> getString(R.string.string_system_error)
                            result.code == 0 -> getString(R.string.toast_nim_report_success)
                            else -> result.message
                        }
                    )
                }
            }
        }).show()
    }

    private fun mute(account: String, mute: Boolean) {
        NimManager.getInstanceLazy().muteTeamMember2(tid, account, mute, object : RequestCallback<Void> {
            override fun onSuccess(param: Void?) {
                showToast(getString(if (mute) R.string.toast_nim_mute_success else R.string.toast_nim_unmute_success))
            }

            override fun onFailed(code: Int) {
                // Every failure code shows the no-permission toast; only exceptions show the
                // generic error.
                showToast(getString(R.string.toast_nim_no_permission))
            }

            override fun onException(exception: Throwable?) {
                showToast(getString(R.string.string_system_error))
            }
        })
    }

    private fun remove(account: String) {
        // Failures here work as in mute: any code gives no-permission, an exception gives the
        // generic error.
        NimManager.getInstanceLazy().removeTeamMembers(tid, listOf(account), object : RequestCallback<Void?> {
            override fun onSuccess(param: Void?) {
                showToast(getString(R.string.toast_nim_remove_success))
            }

            override fun onFailed(code: Int) {
                showToast(getString(R.string.toast_nim_no_permission))
            }

            override fun onException(exception: Throwable?) {
                showToast(getString(R.string.string_system_error))
            }
        })
    }
    // </editor-fold>

    /** The shortcut bar above the input: each entry opens its page. */
    private fun loadShortcutBar() {
        lifecycleScope.launch {
            // A null answer or null data leaves the bar without an adapter.
            val list = viewModel.fetchShortcutBar(tid)?.data ?: return@launch
            val quick = QuickAdapter(ArrayList<NimQuickBean>(list))
            // A tap is mapped by its position into the same list the adapter was given.
            quick.setOnItemClickListener { _, _, position ->
                WebActivity.jump(this@ChartRoomActivity, list[position].url)
            }
            binding.inputBarBinding.actionList.layoutManager =
                LinearLayoutManager(this@ChartRoomActivity, LinearLayoutManager.HORIZONTAL, false)
            binding.inputBarBinding.actionList.adapter = quick
        }
    }

    /** Left the group in its settings. */
    @Subscriber(tag = "nim_leave_room", mode = ThreadMode.MAIN)
    private fun onLeaveRoom(leftTid: String) {
        // Leave events for another group are ignored.
        if (leftTid == tid) finish()
    }

    override fun onDestroy() {
        // Undoes the registrations made in initData. aitMap is shared through AitManager, so it is
        // cleared to keep this room's mentions out of the next room.
        NIMClient.getService(MsgServiceObserve::class.java).observeReceiveMessage(receiveObserver, false)
        MessageListPanelHelper.getInstance().updateListener(panelListener, false)
        NimManager.getInstanceLazy().clearChattingAccount()
        AitManager.aitMap.clear()
        super.onDestroy()
    }
}
