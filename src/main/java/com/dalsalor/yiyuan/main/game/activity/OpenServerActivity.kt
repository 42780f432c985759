/*
 * Shows the opened servers of one game in a two-column grid, with an empty-state layout when there
 * is nothing to show or an error occurs. start will not launch the screen without a network
 * connection. onCreate closes the screen when no game id arrived, observes OpenServerVM.data and
 * then asks the VM to fetch the list. Each emission rebinds the header data and builds a new
 * adapter.
 */
package com.dalsalor.yiyuan.main.game.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.details.OpenData
import com.dalsalor.yiyuan.bean.details.OpenServerBean
import com.dalsalor.yiyuan.databinding.ActivityNewOpenSerBinding
import com.dalsalor.yiyuan.main.game.adapter.OpenServerAdapter
import com.dalsalor.yiyuan.main.game.viewmodel.OpenServerVM
import com.norteria.yiyuan.overseas.R
import app.analytics.ToastUtils
import app.util.AppHelper

class OpenServerActivity : BaseActivity() {

    var mBinding: ActivityNewOpenSerBinding? = null
    var vm: OpenServerVM? = null

    companion object {
        fun start(act: Activity, gameId: Int) {
            // Without a connection, only a toast is shown and the activity is never started.
            if (!AppHelper.isConnected(act)) {
                ToastUtils.show(act, act.getString(R.string.string_please_check_network_status))
                return
            }
            val intent = Intent(act, OpenServerActivity::class.java)
            intent.putExtra("gameId", gameId)
            act.startActivity(intent)
        }
    }

    /**
     * The binding is set before super.onCreate, as in the base-class pattern used elsewhere.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        mBinding = ActivityNewOpenSerBinding.inflate(layoutInflater)
        setContentView(mBinding!!.root)
        super.onCreate(savedInstanceState)
        val gameId = intent.getIntExtra("gameId", 0)
        // 0 is the default when the extra is missing, so that case closes the screen before any
        // observer or fetch is set up.
        if (gameId == 0) {
            finish()
            return
        }
        vm = ViewModelProvider(this).get(OpenServerVM::class.java)
        vm?.data?.observe(
            this,
            Observer<OpenServerBean> { data: OpenServerBean? ->
                if (data != null && data.dataList != null) {
                    if (mBinding == null) return@Observer
                    mBinding!!.setOpenServer(data)
                    // The empty layout is shown only when the remark is empty and the list has no
                    // entries. When a remark is present, the empty layout stays hidden even for an
                    // empty list.
                    if ("" == data.noOpenRemark) {
                        val list: List<OpenData>? = data.dataList
                        if (list != null && list.size == 0) {
                            mBinding!!.emptyLayout.visibility = View.VISIBLE
                        }
                    }
                    val adapter = OpenServerAdapter(this, data.dataList)
                    mBinding!!.serverList.setLayoutManager(
                        GridLayoutManager(
                            this,
                            2
                        )
                    )
                    mBinding!!.serverList.setAdapter(adapter)
                }
            })
        vm?.fetchOpenServerList(this, gameId)
    }

    override fun initData() {
    }

    override fun initViewProperty() {
    }

    /**
     * Every error message shown by the base class also reveals the empty layout.
     */
    override fun showErrorMsg(msg: String?) {
        super.showErrorMsg(msg)
        err()
    }

    fun err() {
        if (mBinding != null) {
            mBinding!!.emptyLayout.visibility = View.VISIBLE
        }
    }
}
