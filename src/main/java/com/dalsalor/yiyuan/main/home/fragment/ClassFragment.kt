/*
 * Builds the category tabs once TagListViewModel delivers the game tags: two fixed pages, then one
 * ClassSubListFragment per tag, shown through a ViewPager and a TabLayout. fragments, titles and
 * tagIds are parallel lists indexed by page, so tagIds maps a tag id back to its page; the two
 * fixed pages hold -1. switchToSubPage and switchToTag may be called before the tags arrive. In
 * that case they store the request in pendingSubPage or pendingTagId, and setupPages applies it
 * once the pages exist. Each tag delivery also refreshes the shared sTags list.
 */
package com.dalsalor.yiyuan.main.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.category.GameTagBean
import com.dalsalor.yiyuan.custom.tabs.TabLayout
import com.dalsalor.yiyuan.databinding.FragmentHome2Binding
import com.dalsalor.yiyuan.main.category.fragment.ClassSubListFragment
import com.dalsalor.yiyuan.main.category.viewmodel.TagListViewModel
import com.dalsalor.yiyuan.main.home.adapter.RecommendMainAdapter
import com.dalsalor.yiyuan.main.search.activity.SearchActivity

/**
 * 分类 tab: the featured page (-1002), the new-games ranking (-1001), then one page per game tag.
 * Link types 4, 5 and 6 open the first three pages; a tag id from search opens that tag's page.
 * The search icon beside the tabs opens the search screen.
 */
class ClassFragment : BTBaseFragment() {
    private var tabLayout: TabLayout? = null
    private var viewPager: ViewPager? = null
    private val fragments = arrayListOf<BTBaseFragment>()
    private val titles = arrayListOf<String>()
    private val tagIds = arrayListOf<Int>()

    /** A page asked for before the tags arrived, applied once they have. */
    private var pendingSubPage = -1
    /**
     * Same as pendingSubPage, but for switchToTag; -1 means nothing is pending.
     */
    private var pendingTagId = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentHome2Binding.inflate(inflater, container, false)
        // Scrollable mode is used because the number of tabs grows with the number of tags.
        tabLayout = binding.tablayout.apply { tabMode = TabLayout.MODE_SCROLLABLE }
        viewPager = binding.viewpager
        binding.search.setOnClickListener { SearchActivity.start(activity) }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = ViewModelProvider(this)[TagListViewModel::class.java]
        viewModel.data.observe(viewLifecycleOwner) { data ->
            val tags = data?.dataList ?: return@observe
            // Cleared before filling, so sTags always holds only the latest delivery.
            sTags.clear()
            sTags.addAll(tags)
            setupPages(tags)
        }
        viewModel.loadTags(this)
    }

    private fun setupPages(tags: List<GameTagBean>) {
        // Emptied first so that a second delivery of tags rebuilds the pages instead of adding
        // duplicates behind the old ones.
        fragments.clear()
        titles.clear()
        tagIds.clear()
        // The fixed pages store -1 in tagIds, so switchToTag with a real tag id never lands on
        // them.
        addPage(ClassSubListFragment.newInstance(0, "精选", -1002), "精选", -1)
        addPage(ClassSubListFragment.newInstance(0, "新游", -1001), "新游", -1)
        for (tag in tags) {
            addPage(ClassSubListFragment.newInstance(tag.tagId, tag.tagName, -1000), tag.tagName, tag.tagId)
        }
        // A new adapter replaces the old one on every delivery; the tabs are then tied to the
        // pager and take their titles from it.
        viewPager?.adapter = RecommendMainAdapter(childFragmentManager, fragments, titles)
        tabLayout?.setupWithViewPager(viewPager)
        // The tag request is applied first and the sub-page request second, so if both were
        // pending the sub-page wins.
        if (pendingTagId != -1) switchToTag(pendingTagId)
        if (pendingSubPage != -1) switchToSubPage(pendingSubPage)
    }

    private fun addPage(fragment: BTBaseFragment, title: String, tagId: Int) {
        fragments.add(fragment)
        titles.add(title)
        tagIds.add(tagId)
    }

    /** Link type 4, 5 or 6 of a home card: the first, second or third page. */
    fun switchToSubPage(linkType: Int) {
        // An empty fragments list means the tags haven't loaded yet; the request is kept for
        // setupPages.
        if (fragments.isEmpty()) {
            pendingSubPage = linkType
            return
        }
        pendingSubPage = -1
        // Link type 4 gives page 0, 5 gives 1 and 6 gives 2. Values outside that range are
        // clamped: 9 gives the last page and 2 gives page 0.
        viewPager?.currentItem = (linkType - 4).coerceIn(0, fragments.size - 1)
    }

    /** The page of the tag with this id; an unknown id leaves the current page. */
    fun switchToTag(tagId: Int) {
        if (fragments.isEmpty()) {
            pendingTagId = tagId
            return
        }
        pendingTagId = -1
        // tagIds is indexed like fragments, so the index found is the page itself.
        val index = tagIds.indexOf(tagId)
        if (index >= 0) viewPager?.currentItem = index
    }

    companion object {
        /** The tags last loaded, shared with the search screen's tag cloud. */
        @JvmField
        val sTags = arrayListOf<GameTagBean>()

        fun newInstance(): ClassFragment = ClassFragment()
    }
}
