/*
 * Shows one ranking list in a paged RecyclerView, using the tag id and name from the fragment
 * arguments. Pages are requested through RecommendVM, and each response on rankListLiveData is
 * appended to the shared results list that RankAdapter reads. The first request runs when a view
 * is built with no rows yet. Later requests come from the adapter's load-more module when the user
 * reaches the end. The observer advances the view model's page only after a non-empty successful
 * page, and maps response codes onto the load-more states end, complete and fail.
 */
package com.dalsalor.yiyuan.main.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.main.RankListBean
import com.dalsalor.yiyuan.databinding.FragmentRankListBinding
import com.dalsalor.yiyuan.main.home.adapter.RankAdapter
import com.dalsalor.yiyuan.main.home.viewmodel.RecommendVM
import com.norteria.yiyuan.overseas.R

class RankSubFragment : BTBaseFragment() {

    lateinit var adapter: RankAdapter
    lateinit var mBinding: FragmentRankListBinding

    /**
     * Belongs to the fragment rather than its view, so rows survive view recreation; the adapter
     * holds this same list, so rows appear by adding here and then notifying.
     */
    val results: ArrayList<RankListBean.DataPage.Result> = ArrayList()

    private val viewModel: RecommendVM by viewModels()

    companion object{
        // Use this factory, because onCreateView reads tagName with !! and throws if it is
        // missing.
        fun newInstance(tagId: Int ,name:String):RankSubFragment{
            val bundle = Bundle()
            bundle.putInt("tagId", tagId)
            bundle.putString("tagName", name)
            return RankSubFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentRankListBinding.inflate(inflater,container,false)

        adapter = RankAdapter(results, requireArguments().getInt("tagId", -1),
            requireArguments().getString("tagName")!!)

        val rankAdapterLoadMoreModule = adapter.loadMoreModule

        rankAdapterLoadMoreModule.setOnLoadMoreListener {
            viewModel.requestRankList(requireArguments().getInt("tagId", -1))
        }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerView.adapter = adapter

        adapter.setEmptyView(R.layout.view_empty)
        mBinding.recyclerView.itemAnimator = DefaultItemAnimator()

        viewModel.rankListLiveData.observe(
            viewLifecycleOwner,
            createObserver()
        )

        // Only a fresh fragment fetches here; a recreated view reuses the kept rows.
        if (results.isEmpty()) {
            viewModel.requestRankList(requireArguments().getInt("tagId", -1))
        }

        return mBinding.root
    }

    /**
     * Kept on the fragment, so it still matches the LiveData's current value when a new view
     * starts observing.
     */
    private var lastBean: RankListBean? = null

    private fun createObserver(): Observer<RankListBean> {
        return Observer { bean ->
            // A recreated view receives the last result again; it was already handled.
            if (bean === lastBean) return@Observer
            lastBean = bean
            when (bean.code) {
                0 -> {
                    if (bean.dataPage.result.isEmpty()) {
                        adapter.loadMoreModule.loadMoreEnd(true)
                        return@Observer
                    }
                    // For example, with 20 rows and a 10-row page, insertion starts at 20 plus the
                    // header count; a first page falls back to a full refresh instead.
                    val positionStart = results.size
                    results.addAll(bean.dataPage.result)
                    // This is the only place the page advances, after rows were actually appended.
                    viewModel.nextPage()
                    if (positionStart == 0) {
                        adapter.notifyDataSetChanged()
                    } else {
                        adapter.notifyItemRangeInserted(positionStart + adapter.headerLayoutCount, bean.dataPage.result.size)
                    }
                    adapter.loadMoreModule.loadMoreComplete()
                }
                -1 -> {
                    adapter.loadMoreModule.loadMoreFail()
                    if(!isDetached){
                        showToast(getString(R.string.string_system_error))
                    }
                }
                else -> {
                    adapter.loadMoreModule.loadMoreFail()
                    if(!isDetached){
                        showToast(bean.message)
                    }
                }
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
