/*
 * Feeds a list of already-created fragments to a ViewPager2, handing back the fragment stored at
 * each position and using the list size as page count.
 */
package com.dalsalor.yiyuan.main.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dalsalor.yiyuan.base.BTBaseFragment

class FragmentAdapterV2(
    activity: FragmentActivity,
    var fragments: List<BTBaseFragment>
): FragmentStateAdapter(activity) {
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
