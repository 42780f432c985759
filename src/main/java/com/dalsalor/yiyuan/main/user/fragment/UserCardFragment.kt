/*
 * Shows a list of card records in a four-column vertical grid. newInstance stores the list in the
 * fragment arguments as a serializable ArrayList. records reads it back on every access, and
 * onCreateView only sets up the grid when that read yields a list.
 */
package com.dalsalor.yiyuan.main.user.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.card.RecordVosBean
import com.dalsalor.yiyuan.databinding.FMoneyItemBinding
import com.dalsalor.yiyuan.main.user.adapter.UserCardItemAdapter

class UserCardFragment : BTBaseFragment() {

    /**
     * Read from the arguments, so a fragment the system recreates still has its cards.
     */
    @Suppress("UNCHECKED_CAST")
    val records: List<RecordVosBean>?
        get() = arguments?.getSerializable("records") as List<RecordVosBean>?

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FMoneyItemBinding.inflate(inflater, container, false)
        // records re-reads the arguments on each access, so the !! below relies on them not
        // changing between the two reads.
        if (records != null) {
            binding.rv.layoutManager = GridLayoutManager(context, 4, RecyclerView.VERTICAL, false)
            binding.rv.adapter = UserCardItemAdapter(requireActivity(), records!!)
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(list: List<RecordVosBean>): UserCardFragment {
            val bundle = Bundle()
            val fragment = UserCardFragment()
            // The list is wrapped in an ArrayList because putSerializable needs a Serializable,
            // and the List interface isn't one.
            bundle.putSerializable("records", ArrayList(list))
            fragment.arguments = bundle
            return fragment
        }
    }
}
