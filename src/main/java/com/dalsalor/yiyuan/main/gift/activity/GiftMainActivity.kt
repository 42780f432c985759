/*
 * Hosts the gift screens inside one fragment container. The two companion starters check
 * connectivity first. When offline they show a toast and launch nothing; otherwise they open this
 * activity with either the game extras or the gift extras. initViewProperty reads the gift extra
 * to choose between the list and the detail fragment, and initData reports a page view with the
 * game extras.
 */
package com.dalsalor.yiyuan.main.gift.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import app.analytics.EventTracker
import app.analytics.ToastUtils
import app.util.AppHelper
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.databinding.ActGiftMainBinding
import com.dalsalor.yiyuan.main.gift.fragment.GiftDetailFragment
import com.dalsalor.yiyuan.main.gift.fragment.GiftListFragment
import com.norteria.yiyuan.overseas.R

class GiftMainActivity : BaseActivity() {

    lateinit var mBinding: ActGiftMainBinding
    /**
     * Extra keys written by the two starters and read back in initViewProperty and initData. A
     * screen opened from a game carries only the game keys, and one opened from a gift carries
     * only the gift keys.
     */
    companion object {
        //跳转礼包参数
        const val GIFT_ID = "gift_id"
        const val GIFT_RECORD_ID = "gift_record_id"

        //跳转游戏参数
        const val GAME_ID = "game_id"
        const val GAME_NAME = "game_name"

        /**
         * 通过游戏跳转
         */
        fun startWithGame(activity: Activity, gameId: Int, gameName: String){
            // Offline callers get no result besides the toast, since the method returns before
            // building the intent.
            if(!AppHelper.isConnected(activity)){
                ToastUtils.show(activity,
                    activity.getString(R.string.string_please_check_network_status)
                )
                return
            }
            val intent = Intent(activity, GiftMainActivity::class.java)
            intent.putExtra(GAME_ID, gameId)
            intent.putExtra(GAME_NAME, gameName)
            activity.startActivity(intent)
        }

        /**
         * 通过福利跳转
         */
        fun startWithGift(activity: Activity, giftId: Int, giftRecordId: Int){
            // Same offline guard as startWithGame.
            if(!AppHelper.isConnected(activity)){
                ToastUtils.show(activity,
                    activity.getString(R.string.string_please_check_network_status)
                )
                return
            }
            val intent = Intent(activity, GiftMainActivity::class.java)
            // The record id travels in the intent, but this activity itself reads only GIFT_ID.
            intent.putExtra(GIFT_ID, giftId)
            intent.putExtra(GIFT_RECORD_ID, giftRecordId)
            activity.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.mBinding = ActGiftMainBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    override fun initViewProperty() {
        // -1 marks a missing gift id. startWithGame never puts GIFT_ID, so that path shows the
        // list, while startWithGift with id 12 shows GiftDetailFragment for 12. A gift id that is
        // itself -1 also shows the list.
        val giftId = intent.getIntExtra(GIFT_ID, -1)
        val baseFragment: BTBaseFragment = if (giftId == -1){
            GiftListFragment.newInstance()
        }else{
            GiftDetailFragment.newInstance(giftId)
        }
        // Added without addToBackStack, so this first fragment does not count toward
        // backStackEntryCount.
        supportFragmentManager.beginTransaction().add(R.id.fragment, baseFragment).commit()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (null != event && event.action == KeyEvent.KEYCODE_BACK) {
            if (event.action == KeyEvent.ACTION_DOWN) {
                // With no entries the activity finishes; otherwise one entry is popped. In both
                // cases the event still goes on to super.onKeyDown.
                if (supportFragmentManager.backStackEntryCount == 0) {
                    finish()
                } else {
                    supportFragmentManager.popBackStack()
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        // When opened through startWithGift no game extras exist, so the tracker receives null and
        // -1.
        EventTracker.trackGiftPagePageview(
            intent.getStringExtra(GAME_NAME),
            intent.getIntExtra(GAME_ID, -1)
        )
    }
}
