/*
 * Shows a home page built only from the FragmentHome3Binding layout, which is inflated anew each
 * time the view is created and is not kept afterwards.
 */
package com.dalsalor.yiyuan.main.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.databinding.FragmentHome3Binding

class HomeFragment_3 : BTBaseFragment() {

    companion object {
        /**
         * Gives the fragment an empty argument Bundle, so arguments is non-null for any code that
         * checks it.
         */
        fun newInstance(): HomeFragment_3 {
            return HomeFragment_3().apply {
                arguments = Bundle()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val mBinding = FragmentHome3Binding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
