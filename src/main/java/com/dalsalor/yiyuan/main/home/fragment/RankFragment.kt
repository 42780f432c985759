/*
 * Shows a leaderboard page in which each tag from RecommendVM becomes a ViewPager page with a tab.
 * loadData calls initData, which observes rankTagLiveData and then requests the tags. A reply with
 * code 0 goes to setupTabs, and any other code shows a toast. setupTabs refills the fragments and
 * titles lists, attaches them through RecommendMainAdapter, wires a tab listener for tracking and
 * backgrounds, and sets each tab's margins after layout.
 */
package com.dalsalor.yiyuan.main.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.analytics.EventTracker
import app.util.DensityUtils
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.main.RankTagBean
import com.dalsalor.yiyuan.custom.tabs.TabLayout
import com.dalsalor.yiyuan.databinding.FragmentRankBinding
import com.dalsalor.yiyuan.main.home.adapter.RecommendMainAdapter
import com.dalsalor.yiyuan.main.home.viewmodel.RecommendVM
import com.norteria.yiyuan.overseas.R

class RankFragment : BTBaseFragment() {
    companion object {
        /**
         * The top value is stored under "top" and later applied as the root's top padding, in
         * pixels.
         */
        fun newInstance(top: Int): RankFragment {
            val bundle = Bundle()
            return RankFragment().apply {
                bundle.putInt("top", top)
                arguments = bundle
            }
        }
    }

    private lateinit var mBinding: FragmentRankBinding
    private val viewModel: RecommendVM by viewModels()
    private val fragments = ArrayList<BTBaseFragment>()
    private val titles = ArrayList<String>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentRankBinding.inflate(inflater, container, false)
        // Posting defers the check until the root has been attached, so its parent is known;
        // interceptLayout only gets a root if a parent exists.
        mBinding.clRoot.post {
            if (mBinding.clRoot.parent != null) {
                mBinding.interceptLayout.setRoot(mBinding.clRoot.parent as ViewGroup)
            }
        }
        mBinding.root.setPadding(0, requireArguments().getInt("top"), 0, 0)
        return mBinding.root
    }

    fun initData() {
        // Uses viewLifecycleOwner, which throws when the fragment has no view, so loadData must
        // come after onCreateView.
        viewModel.rankTagLiveData.observe(viewLifecycleOwner, tagObserver())
        viewModel.requestRankTags()
    }

    override fun loadData() {
        super.loadData()
        initData()
    }

    private fun tagObserver() = Observer<RankTagBean> {
        // Code 0 builds the tabs and -1 shows the app's generic system error string; any other
        // code, say 5, shows the message carried by the response.
        when (it.code) {
            0 -> {
                setupTabs(it.dataList)
            }
            -1 -> {
                if (!isDetached) {
                    showToast(getString(R.string.string_system_error))
                }
            }
            else -> {
                if (!isDetached) {
                    showToast(it.message)
                }
            }
        }
    }

    /**
     * Both lists are cleared, so a second successful response replaces the tabs.
     */
    private fun setupTabs(tags: List<RankTagBean.DataList>) {
        fragments.clear()
        titles.clear()
        tags.forEach {
            titles.add(it.name)
            if (mBinding.clRoot.parent != null) {
                fragments.add(RankSubFragment.newInstance(it.id, it.name))
            }
        }
        // Each successful response builds a new adapter from the refilled lists, so the pager
        // shows only the latest tags.
        mBinding.vp.adapter = RecommendMainAdapter(
            childFragmentManager,
            fragments,
            titles
        )
        // The listener of an earlier response goes, so a tab change is tracked once with these tags.
        mBinding.tabLayout.clearOnTabSelectedListeners()
        mBinding.tabLayout.setupWithViewPager(mBinding.vp)
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    // Titles were added in tag order, so tags[tab.position] is the tag of the
                    // selected tab.
                    EventTracker.trackLeaderboardLabelPageview(tags[tab.position])
                    if (!isDetached) {
                        // The selected tab gets the select shape and the tab losing selection gets
                        // the unselect shape, so the highlight follows the selection.
                        tab.view.background =
                            ContextCompat.getDrawable(requireContext(), R.drawable.shape_rank_select)
                    }
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (!isDetached) {
                    tab?.view?.background = ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.shape_rank_unselect
                    )
                }
            }
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        // First tab starts selected with a wider left margin; the last tab also gets a right margin
        mBinding.tabLayout.post {
            // Runs after the tabs are laid out, and does nothing once the fragment is detached or
            // has no context.
            if (!isDetached && context != null) {
                if (mBinding.tabLayout.getTabAt(0)?.view?.layoutParams != null) {
                    // The cast requires tab views to have LinearLayout params; margins are
                    // converted from dp to pixels.
                    val params =
                        mBinding.tabLayout.getTabAt(0)?.view?.layoutParams as LinearLayout.LayoutParams
                    params.leftMargin = DensityUtils.dp2px(17, requireContext())
                    params.rightMargin = 0

                    mBinding.tabLayout.getTabAt(0)?.view?.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.shape_rank_select)
                    mBinding.tabLayout.getTabAt(0)?.view?.layoutParams = params

                    // With three tabs the margins come out as 17/0, 10/0 and 10/17 dp
                    // (left/right); with one tab this loop does not run and that tab keeps no
                    // right margin.
                    for (i in 1 until mBinding.tabLayout.tabCount) {
                        mBinding.tabLayout.getTabAt(i)!!.view.background =
                            ContextCompat.getDrawable(requireContext(), R.drawable.shape_rank_unselect)
                        if (mBinding.tabLayout.getTabAt(i)?.view?.layoutParams != null) {
                            val params2 =
                                mBinding.tabLayout.getTabAt(i)?.view?.layoutParams as LinearLayout.LayoutParams
                            params2.leftMargin = DensityUtils.dp2px(10, requireContext())
                            params2.rightMargin = 0
                            if (i == mBinding.tabLayout.tabCount - 1) {
                                params2.rightMargin = DensityUtils.dp2px(17, requireContext())
                            }

                            mBinding.tabLayout.getTabAt(i)!!.view.layoutParams = params2
                        }
                    }
                    // Requests a redraw so the new backgrounds and margins show.
                    mBinding.tabLayout.invalidate()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
