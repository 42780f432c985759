/*
 * Lists the games whose accounts can be recycled and lets the user recycle one, building every row
 * by hand into the LinearLayout with id list rather than through an adapter. onCreate wires the
 * header links, observes the two LiveData values of xhvm and starts the first loadRecycleList.
 * Each emission of xhvm.data goes to getData, which clears the container and adds, for each game,
 * a header, one row per inner entry and a grey spacer. Confirming a row's dialog calls
 * recycleGame; the recycleData observer then shows a toast and reloads, which rebuilds the list.
 * The event bus subscriber near the end triggers the same reload.
 */
package com.dalsalor.yiyuan.main.user.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.xiaohao.XHBean
import com.dalsalor.yiyuan.databinding.ActXiaohaoBinding
import com.dalsalor.yiyuan.databinding.XiaohaoGameBinding
import com.dalsalor.yiyuan.databinding.XiaohaoItemBinding
import com.dalsalor.yiyuan.dialog.OKDialog
import com.dalsalor.yiyuan.dialog.XiaoHaoDialog
import com.dalsalor.yiyuan.main.user.viewmodel.XHVM
import com.dalsalor.yiyuan.main.web.WebActivity
import com.bumptech.glide.Glide
import com.norteria.yiyuan.overseas.R
import app.analytics.EventTracker
import app.util.AppHelper
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class XiaoHaoActivity : BaseActivity() {

    val xhvm by viewModels<XHVM>()
    override fun initViewProperty() {
    }

    override fun initData() {
    }


    var mBinding: ActXiaohaoBinding? = null
    /**
     * The binding is inflated and set as content before super.onCreate runs, so the findViewById
     * calls below resolve against this layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        mBinding = ActXiaohaoBinding.inflate(layoutInflater)
        setContentView(mBinding!!.root)
        super.onCreate(savedInstanceState)


        findViewById<TextView>(R.id.hsjl).setOnClickListener {
            XiaoHaoJiLuAct.start(this)
            EventTracker.trackEventSimple("personal_recovery_recoveryrecord_click_count","个人中心-小号回收页-回收记录-点击数")
        }

        findViewById<TextView>(R.id.gzsm).setOnClickListener {
            WebActivity.jump(this,"https://share-host.example/protocol/account/recycle")
            EventTracker.trackEventSimple("personal_recovery_rule_click_count","个人中心-小号回收页-规则说明-点击数")
        }

        // Every emission rebuilds the whole list from scratch, because getData removes all
        // existing views first.
        xhvm.data.observe(this) {
            getData(it)
        }
        // A recycle result only triggers a toast and a fresh load; the rows themselves change when
        // the new data arrives through the observer above.
        xhvm.recycleData.observe(this) {
            showToast(getString(R.string.toast_recycle_success_please_go_to_user_center_check))
            xhvm.loadRecycleList(this)
        }
        xhvm.loadRecycleList(this)


    }

    override fun onResume() {
        super.onResume()
        EventTracker.trackEventSimple("recovery_pageview_count","小号回收页-浏览量")
    }

    /**
     * A null bean or null dataList returns early and leaves the current rows on screen. Otherwise,
     * for two games with 3 and 0 entries, the container ends up with header, 3 rows, spacer,
     * header, spacer, which is 7 children. An empty list shows the empty view, while a non-empty
     * list hides it with INVISIBLE, which still keeps its layout space.
     */
    fun getData(bean: XHBean?) {
        if (bean == null) return
        val list = bean?.dataList ?: return
        findViewById<LinearLayout>(R.id.list).removeAllViews()
        if (list.size > 0) {
            mBinding?.empty?.visibility = View.INVISIBLE
        }else{
            mBinding?.empty?.visibility = View.VISIBLE
        }
        for (x in list) {
            addOneGame(x.gameName, x.gameIcon)
            x.dataList?.forEach { y ->
                addSubItem(y.nickname, y.payMoney, y.recyclePtb, y.gameUserId,y,x.gameId.toString(),x.gameName)
            }
            addEmptyColorItem()
        }
    }

    /**
     * Glide loads the icon asynchronously, so the header is added at once and the image appears
     * later.
     */
    fun addOneGame(name: String, icon_: String) {
        val params =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val b = XiaohaoGameBinding.inflate(layoutInflater)

        Glide.with(this).load(icon_).into(b.icon)
        b.text.text = name
        findViewById<LinearLayout>(R.id.list)
            .addView(b.root, params)
    }

    /**
     * The button opens a confirmation dialog. Cancelling only records an analytics event with "2";
     * confirming records "1" and asks xhvm to recycle the account identified by gameUserId.
     */
    fun addSubItem(nickname: String, payMoney: String, recyclePtb: String, gameUserId: String,bean:XHBean.DataListBeanX.DataListBean,gameid:String,gamename:String) {
        val params =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val b = XiaohaoItemBinding.inflate(layoutInflater)

        b.name.text = nickname
        // For example, a payMoney of "30" shows the add-up label, a full-width colon, the currency
        // sign and then 30.
        b.q.text = getString(R.string.string_add_up_recharge) + "：" + getString(R.string.cny_sign) + payMoney
        b.hskd.text = recyclePtb
        b.hs.setOnClickListener {
            XiaoHaoDialog(
                this,
                object : OKDialog.Callback {
                    override fun no() {
                        EventTracker.trackRecoveryRecycleClick(gamename, gameid, nickname,gameUserId,"2",payMoney,recyclePtb)
                    }

                    override fun ok() {
                        EventTracker.trackRecoveryRecycleClick(gamename, gameid, nickname,gameUserId,"1",payMoney,recyclePtb)
                        xhvm.recycleGame("${gameUserId}",this@XiaoHaoActivity)
                    }
                },
                getString(R.string.string_recycle_confirm, nickname)
            ).show()


        }
        findViewById<LinearLayout>(R.id.list)
            .addView(b.root, params)
    }


    /**
     * The spacer is 10 dp tall, converted to pixels by dp2px, and separates one game's block from
     * the next.
     */
    fun addEmptyColorItem() {
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp2px(10))
        val view = TextView(this)
        view.setBackgroundColor(Color.parseColor("#F5F5F6"))
        findViewById<LinearLayout>(R.id.list)
            .addView(view, params)
    }

    /**
     * Runs on the main thread for events posted with this tag; the string payload is ignored and
     * the list is simply reloaded.
     */
    @Subscriber(tag = "shuhuichenggong", mode = ThreadMode.MAIN)
    fun shuhui_succ(s:String) {
        xhvm.loadRecycleList(this)
    }

    override fun finish() {
        super.finish()
    }

    companion object {
        /**
         * When the login check fails, no intent is started, and the caller is left to whatever
         * checkLoginOrRedirect did.
         */
        fun start(act: Activity) {
            // Opens the page only after the login check passes
            if (!AppHelper.checkLoginOrRedirect(act)) {
                return
            }
            val i = Intent(act, XiaoHaoActivity::class.java)
            act.startActivity(i)
        }
    }

}
