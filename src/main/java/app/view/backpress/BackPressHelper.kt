/*
 * Routes a back press through fragments until one consumes it. dispatchFragmentBack and
 * dispatchManagerBack offer it to a manager's fragments from last to first and, if none claims it,
 * pop that manager's back stack. dispatchPagerBack offers it only to the ViewPager's current page.
 * A fragment is asked only when it is visible and implements BackPressable, and true from any step
 * means the press was handled.
 */
package app.view.backpress

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

class BackPressHelper {
    companion object {
        /**
         * 用于已经定制了返回键功能的Fragment，交给它的子FragmentManager处理返回键。
         */
        fun dispatchFragmentBack(fragment: Fragment): Boolean {
            val fragmentManager =  fragment.childFragmentManager
            if (dispatchManagerBack(fragmentManager)) {
                return true
            }
            return false
        }


        /**
         * 倒序交给FragmentManager中的fragment处理返回键，都未处理时弹出回退栈。
         */
        fun dispatchManagerBack(fragmentManager: FragmentManager): Boolean {
            val fragments = fragmentManager.fragments

            // Reverse order asks the most recently added fragment first, so the top screen gets
            // the first chance.
            for (i in fragments.indices.reversed()) {
                if (handleFragmentBack(fragments[i])) {
                    return true
                }
            }
            // When no fragment consumes it, a non-empty back stack is popped and counts as
            // handled; an empty one returns false so the caller can fall back to its default.
            if(fragmentManager.backStackEntryCount > 0){
                fragmentManager.popBackStack()
                return true
            }
            return false
        }


        /**
         * 查找ViewPager当前页的Fragment并交给它处理返回键
         */
        fun dispatchPagerBack(pager: ViewPager?): Boolean {
            pager ?: return false


            val pagerAdapter = pager.adapter

            return pagerAdapter != null && handleFragmentBack(
                when (pagerAdapter) {
                    is FragmentPagerAdapter -> pagerAdapter.getItem(pager.currentItem)
                    is FragmentStatePagerAdapter -> pagerAdapter.getItem(pager.currentItem)
                    else -> null
                }
            )
        }

        private fun handleFragmentBack(fragment: Fragment?): Boolean {
            return fragment != null && fragment.isVisible
                    && fragment is BackPressable
                    && (fragment as BackPressable).onBackPressed()
        }
    }
}
