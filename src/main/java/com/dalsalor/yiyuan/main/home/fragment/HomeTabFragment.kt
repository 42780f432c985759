/*
 * A placeholder page that overrides nothing of BTBaseFragment; newInstance is its only member.
 */
package com.dalsalor.yiyuan.main.home.fragment

import com.dalsalor.yiyuan.base.BTBaseFragment

/**
 * The main screen's third tab; MainActivity opens customer service when it is clicked, so it shows nothing itself.
 */
class HomeTabFragment : BTBaseFragment() {

    companion object {
        fun newInstance() = HomeTabFragment()
    }
}
