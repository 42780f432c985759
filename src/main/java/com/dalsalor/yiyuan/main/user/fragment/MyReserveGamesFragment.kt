/*
 * Shows the user's reserved games in a paged list with pull-to-refresh and load-more, and lets
 * them cancel a reservation. loadData builds the adapter over games, wires swipe-refresh and
 * load-more to the view model, starts the first load, then observes pageData and reserveData. Each
 * page is appended to games, and page 1 clears it first. Cancelling goes through a confirmation
 * dialog and then loadReserveStatus. A reserveData result with code 0 posts a refresh event and
 * reloads page 1.
 */
package com.dalsalor.yiyuan.main.user.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.EventTracker
import app.net.model.ErrorView
import app.ui.paging.LoadMoreListener
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.details.ReserveRusult
import com.dalsalor.yiyuan.bean.game.MyReserveGamesResult
import com.dalsalor.yiyuan.databinding.FragmentMyReserveGamesBinding
import com.dalsalor.yiyuan.dialog.CancelReserveDialog
import com.dalsalor.yiyuan.dialog.OKDialog
import com.dalsalor.yiyuan.main.user.adapter.MyReserveGamesAdapter
import com.dalsalor.yiyuan.main.user.adapter.viewholder.MyReserveGamesHolder
import com.dalsalor.yiyuan.main.user.viewmodel.MyReserveGamesViewModel
import com.norteria.yiyuan.overseas.R
import org.simple.eventbus.EventBus

class MyReserveGamesFragment : BTBaseFragment() {

    lateinit var binding: FragmentMyReserveGamesBinding

    lateinit var adapter: MyReserveGamesAdapter
        private set

    /**
     * Items handed to the adapter in loadData; only the page observer changes it, and it notifies
     * the adapter after each change.
     */
    val games = mutableListOf<Any>()

    private val viewModel by viewModels<MyReserveGamesViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMyReserveGamesBinding.inflate(inflater, container, false)
        EventTracker.trackMyGameReservePageview()
        return binding.root
    }

    override fun loadData() {
        super.loadData()
        // The adapter is lateinit and the error listener touches it, so every view model call
        // below must come after this line.
        adapter = MyReserveGamesAdapter(requireActivity(), games, createCancelListener())

        binding.loadRecyclerView.adapter = adapter
        binding.loadRecyclerView.layoutManager = LinearLayoutManager(activity)

        binding.swipeContent.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(requireActivity(), R.color.white))
        binding.swipeContent.setColorSchemeResources(R.color.appColor)
        binding.swipeContent.setOnRefreshListener {
            viewModel.refresh(createErrorListener())
        }
        adapter.setLoadMoreCallback(createLoadMoreListener())

        // Calling refresh before observing is fine because LiveData hands its latest value to a
        // newly active observer.
        viewModel.refresh(createErrorListener())

        viewModel.pageData.observe(viewLifecycleOwner, createPageDataObserver())

        viewModel.reserveData.observe(viewLifecycleOwner, createReserveResultObserver())
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


    private fun createCancelListener(): MyReserveGamesHolder.OnReserveActionListener{
        return object : MyReserveGamesHolder.OnReserveActionListener{
            override fun onAction(gameId: Int, gameName: String) {
                val activity = activity
                // The listener can fire after the fragment is detached, and then no dialog is
                // shown.
                if (activity != null)
                    CancelReserveDialog(activity,
                        object : OKDialog.Callback{
                            override fun no() {
                                EventTracker.trackCancelReservationClick(gameName,false)
                            }

                            override fun ok() {
                                EventTracker.trackCancelReservationClick(gameName,true)
                                // Only the confirm branch sends the cancel request; both branches
                                // record which button was chosen.
                                viewModel.loadReserveStatus(gameId.toString(), createErrorListener())
                            }
                        }, getString(R.string.string_confirm_order)).show()
            }
        }
    }


    private fun createReserveResultObserver(): Observer<ReserveRusult>{
        return object : Observer<ReserveRusult>{
            override fun onChanged(rusult: ReserveRusult) {
                // Code 0 is the success case; any other code shows the server's message instead.
                if (rusult.code == 0) {
                    showToast(getString(R.string.toast_cancel_reserve_success))
                    // Ask the web fragment to refresh
                    EventBus.getDefault().post("","refresh_web_fragment")
                    // This reloads page 1, which the page observer treats as a reset of the list.
                    viewModel.refresh(createErrorListener())
                } else {
                    showToast(rusult.message)
                }
            }
        }
    }



    private fun createLoadMoreListener(): LoadMoreListener{
        return object : LoadMoreListener{
            override fun onLoadMore() {
                viewModel.loadNextPage(createErrorListener())
            }
        }
    }

    /**
     * Used by refresh, load-more and cancel: it updates the adapter's loading state and stops the
     * swipe spinner before showing the message.
     */
    private fun createErrorListener(): ErrorView<String>{
        return object : ErrorView<String>{
            override fun showErrorMsg(t: String) {
                adapter.toggleLoadingState()
                binding.swipeContent.isRefreshing = false
                this@MyReserveGamesFragment.showErrorMsg(t)
            }
        }
    }

    private fun createPageDataObserver(): Observer<PageData<MyReserveGamesResult>>{
        return object : Observer<PageData<MyReserveGamesResult>>{
            override fun onChanged(pageData: PageData<MyReserveGamesResult>) {
                // Page 1 replaces the list. For example, with 20 items shown, a page 1 of 10
                // clears the list, so start is 0 and count is 10. A later page 2 of 10 then
                // inserts at positions 10 to 19. An empty list skips the clear.
                if (games.size > 0 && pageData.pageNo == 1) {
                    games.clear()
                    adapter.notifyDataSetChanged()
                }
                val start = games.size
                val count = pageData.result.size
                games.addAll(pageData.result)
                adapter.notifyItemRangeInserted(start, count)

                // This passes true once the last page has arrived, for example page 3 of 3. It
                // also passes true when totalPages is 0.
                adapter.setLoadingState(pageData.pageNo >= pageData.totalPages)
                binding.swipeContent.isRefreshing = false
            }
        }
    }

    companion object {
        fun newInstance() = MyReserveGamesFragment()
    }
}
