/*
 * Feeds fragments and a matching list of tab titles to a ViewPager, resuming only the current
 * page. Titles are read by the same position as fragments, so the titles list needs at least as
 * many entries.
 */
package com.dalsalor.yiyuan.main.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.dalsalor.yiyuan.base.BTBaseFragment

/**
 * 推荐tab下的页面adapter
 */
class RecommendMainAdapter(
    fm: FragmentManager,
    var fragments: List<BTBaseFragment>,
    var titles: List<String>): FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)
{
    override fun getCount(): Int {
       return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }
}
