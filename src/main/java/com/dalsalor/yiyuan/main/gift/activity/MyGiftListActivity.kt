/*
 * Shows the user's claimed gifts in a list built in code and fed page by page from
 * MyGiftListViewModel. onCreate builds the title and the RecyclerView. A scroll listener asks for
 * pageNo + 1 when the list reaches its end, and an observer merges each delivered page into gifts.
 * The loading flag is set by load and cleared by the observer or the error callback, so only one
 * request runs at a time. pageNo and totalPages are taken from the page the server returns, not
 * from the page number that was requested.
 */
package com.dalsalor.yiyuan.main.gift.activity

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.gift.MyGiftBean
import com.dalsalor.yiyuan.custom.TitleLayout
import com.dalsalor.yiyuan.databinding.ItemMyGiftBinding
import com.dalsalor.yiyuan.main.gift.viewmodel.MyGiftListViewModel
import com.norteria.yiyuan.overseas.R

/**
 * The gifts the user has claimed (gift/getgiftlist), 30 a page, each with its code and a copy
 * button; scrolling to the end loads the next page until the last one.
 */
class MyGiftListActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun jump(activity: Activity) {
            activity.startActivity(Intent(activity, MyGiftListActivity::class.java))
        }
    }

    private val gifts = ArrayList<MyGiftBean>()
    private var pageNo = 1
    private var totalPages = 1
    private var loading = false
    private lateinit var vm: MyGiftListViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // A view without an id doesn't save its instance state, so the fixed id lets the list keep
        // its scroll position when the activity is recreated.
        val list = RecyclerView(this)
        list.id = R.id.list
        list.layoutManager = LinearLayoutManager(this)
        val title = TitleLayout(this)
        title.setTitleText(getString(R.string.xml_menu_my_gift))
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(title, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            addView(list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        })
        // super.onCreate runs only after setContentView, so whatever the base class does there
        // already finds the content view in place.
        super.onCreate(savedInstanceState)
        list.adapter = GiftAdapter()
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // All four must hold: no request in flight, a downward scroll, the list unable to
                // scroll further down (direction 1), and a page still left. With pageNo 2 and
                // totalPages 3, page 3 loads; at pageNo 3 nothing more is asked for.
                if (!loading && dy > 0 && !recyclerView.canScrollVertically(1) && pageNo < totalPages) {
                    load(pageNo + 1)
                }
            }
        })
        vm = ViewModelProvider(this).get(MyGiftListViewModel::class.java)
        vm.data.observe(this) { page ->
            loading = false
            // A null page still ends the load, because loading was cleared just above, but it
            // leaves the list untouched.
            page ?: return@observe
            pageNo = page.pageNo
            totalPages = page.totalPages
            // Page 1 (or anything below it) replaces the list, as on the first load; every later
            // page is appended to the end.
            if (pageNo <= 1) gifts.clear()
            // A page with no result still updates pageNo and totalPages and simply adds nothing.
            page.result?.let { gifts.addAll(it) }
            list.adapter?.notifyDataSetChanged()
        }
        load(1)
    }

    private fun load(page: Int) {
        loading = true
        // The lambda is the failure path: it clears loading so the next scroll to the end can
        // retry, then shows the message.
        vm.loadGifts(page) { msg -> loading = false; showErrorMsg(msg) }
    }

    /**
     * The adapter reads gifts directly, so every change to that list must be followed by a notify.
     */
    private inner class GiftAdapter : RecyclerView.Adapter<GiftAdapter.Holder>() {
        inner class Holder(val binding: ItemMyGiftBinding) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount() = gifts.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemMyGiftBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val gift = gifts[position]
            holder.binding.setGiftBean(gift)
            holder.binding.executePendingBindings()
            // The listener captures the gift bound at that moment, and each rebind replaces it; a
            // null code copies an empty string.
            holder.binding.btnCopy.setOnClickListener {
                val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                cm.setPrimaryClip(ClipData.newPlainText("code", gift.code ?: ""))
                showToast(getString(R.string.toast_already_copy))
            }
        }
    }
}
