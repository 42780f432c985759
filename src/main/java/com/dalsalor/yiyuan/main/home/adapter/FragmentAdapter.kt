/*
 * Feeds a fixed list of already-created fragments to a ViewPager, resuming only the visible page;
 * page count and order follow the list exactly.
 */
package com.dalsalor.yiyuan.main.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.dalsalor.yiyuan.base.BTBaseFragment

class FragmentAdapter(
    fm: FragmentManager,
    var fragments: List<BTBaseFragment>
): FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }
}
