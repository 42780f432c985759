/*
 * Shows the closing step after a game account is bound, where one button ends the host activity.
 * The binding is inflated and wired in onCreateView, and onDestroyView only defers to the base
 * class.
 */
package com.dalsalor.yiyuan.main.login.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.databinding.FragmentBindGameAccountFinishBinding

class BindGameAccountFinishFragment : BTBaseFragment() {
    private lateinit var mBinding: FragmentBindGameAccountFinishBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentBindGameAccountFinishBinding.inflate(inflater, container, false)
        initView()
        return mBinding.root
    }

    private fun initView() {
        // Finishes the whole activity, not just this fragment, so the flow ends instead of
        // returning to earlier steps.
        mBinding.btnFinish.setOnClickListener { requireActivity().finish() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Takes no arguments, so this screen needs no state from the previous step.
         */
        fun newInstance(): Fragment {
            return BindGameAccountFinishFragment()
        }
    }
}
