package com.dalsalor.yiyuan.main.game.activity

import android.os.Bundle
import com.dalsalor.yiyuan.bean.details.SpeedAppBean

import androidx.recyclerview.widget.LinearLayoutManager

import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.databinding.ActivityAccelerDownloadListBinding
import com.dalsalor.yiyuan.main.game.adapter.AcceleratorAdapter

class AcceleratorDownloadListActivity : BaseActivity() {

    companion object{

        /**
         * Intent extra key under which callers put an ArrayList of parcelable SpeedAppBean items.
         */
        const val VPN_APP_LIST :String= "vpn_app_list"
    }

    lateinit var mBinding: ActivityAccelerDownloadListBinding

    override fun initViewProperty() {
        //no need to do
    }

    override fun initData() {
         // Shows the SpeedAppBean list from the launching intent in a vertical RecyclerView.
         val vnList = intent.getParcelableArrayListExtra<SpeedAppBean>(VPN_APP_LIST)
         if (vnList != null) {
             val accAdapter = AcceleratorAdapter(this, vnList)
             mBinding.rvList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
             mBinding.rvList.adapter = accAdapter
         } else {
             // With no list in the intent there is nothing to show, so the screen closes.
             finish()
         }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Inflated and set as content before super.onCreate, so the binding already exists for
        // anything the base class calls during creation.
        mBinding = ActivityAccelerDownloadListBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        super.onCreate(savedInstanceState)
    }
}
