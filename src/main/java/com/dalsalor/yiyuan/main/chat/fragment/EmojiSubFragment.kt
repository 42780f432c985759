/*
 * Shows one page of emoji in a seven-column grid and reports taps to a listener.
 * Factory.newInstance stores the list in the arguments bundle under "emoji_list", and onCreateView
 * reads it back to build the adapter. Each tap forwards the emoji at the tapped position to the
 * listener registered through setOnEmojiClickListener. The listener is read only when a tap
 * happens, so it can be set before or after the view is created.
 */
package com.dalsalor.yiyuan.main.chat.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import app.chat.emoji.EmojiSelectListener
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.chart.EmojiBean
import com.dalsalor.yiyuan.databinding.NimEmojiSubFragmentBinding
import com.dalsalor.yiyuan.main.chat.adapter.EmojiAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener

class EmojiSubFragment : BTBaseFragment() {
    /**
     * While this is null, taps are ignored.
     */
    private var emojiClickListener: EmojiSelectListener? = null
    /**
     * Assigned in onCreateView. Reading it before then throws.
     */
    private lateinit var mBinding: NimEmojiSubFragmentBinding

    companion object {
        @JvmField
        val factory = Factory()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = NimEmojiSubFragmentBinding.inflate(inflater, container, false)


        mBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 7)

        // requireArguments throws if the fragment has no arguments. A missing list leaves the grid
        // without an adapter.
        val emojiList = requireArguments().getParcelableArrayList<EmojiBean>("emoji_list")
        if (emojiList != null) {
            // 初始化 Adapter
            val adapter = EmojiAdapter(emojiList)
            mBinding.recyclerView.adapter = adapter
            adapter.setOnItemClickListener(object: OnItemClickListener {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    position: Int
                ) {
                    // position indexes the same list passed to the adapter. For example, position
                    // 8 is row 8/7 = 1 and column 8%7 = 1, which is the second emoji of the second
                    // row.
                    emojiClickListener?.onEmojiSelected(emojiList[position])
                }


            })
        }
        return mBinding.root
    }

    fun setOnEmojiClickListener(mEmojiClick: EmojiSelectListener) {
        emojiClickListener = mEmojiClick
    }

    class Factory {
        /**
         * The list goes into the arguments bundle so that it is still there when the system
         * re-creates the fragment.
         */
        fun newInstance(listArray : ArrayList<EmojiBean>): EmojiSubFragment {
            val bundle = Bundle().apply {
                putParcelableArrayList("emoji_list",listArray)
            }
            return EmojiSubFragment().apply {
                arguments = bundle
            }
        }
    }
}
