/*
 * Loads one message by the id in its intent through MessageViewModel. It binds the message's
 * fields to the layout and shows its content as the single row of a MessageDetailAdapter list.
 * contents is the adapter's own list, so the observer changes it in place and then notifies. Every
 * delivered detail is then passed to readMessage.
 */
package com.dalsalor.yiyuan.main.message.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.databinding.ActivityMessageDetailBinding
import com.dalsalor.yiyuan.main.message.adapter.MessageDetailAdapter
import com.dalsalor.yiyuan.main.message.viewmodel.MessageViewModel

/**
 * A system message: its title, time and content (HTML). Opening it reads it, which the message list
 * hears of.
 */
class MessageDetailActivity : BaseActivity() {

    companion object {
        private const val KEY_ID = "id"

        fun launch(activity: Activity, id: Int) {
            // The id travels as an int extra under KEY_ID; a missing extra reads as 0 in initData.
            activity.startActivity(Intent(activity, MessageDetailActivity::class.java).putExtra(KEY_ID, id))
        }
    }

    private lateinit var binding: ActivityMessageDetailBinding
    private lateinit var viewModel: MessageViewModel
    private val contents = ArrayList<String>()
    private lateinit var adapter: MessageDetailAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityMessageDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
    }

    override fun initViewProperty() {
        adapter = MessageDetailAdapter(contents)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }

    override fun initData() {
        viewModel = ViewModelProvider(this).get(MessageViewModel::class.java)
        // The observer uses adapter, so initViewProperty must have run before any detail can
        // arrive.
        viewModel.messageDetail.observe(this) { detail ->
            binding.setMessageDetail(detail.data)
            // Cleared first so a repeated delivery replaces the row; the list always holds exactly
            // one item afterwards.
            contents.clear()
            contents.add(detail.data.content)
            adapter.notifyDataSetChanged()
            // This runs after the view is filled, and again on each delivery.
            viewModel.readMessage(detail)
        }
        viewModel.loadDetail(intent.getIntExtra(KEY_ID, 0), this)
    }
}
