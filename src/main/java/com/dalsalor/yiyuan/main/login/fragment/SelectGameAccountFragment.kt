/*
 * Lists the game accounts carried in a LoginData argument and lets the user bind one of them, or
 * none, through BindGameViewModel. A tap calls bindBdAccount, whose result arrives on
 * bindLiveData; on success the login is saved and member info is requested with the returned type.
 * That reply arrives on userBean, where success completes login and then either ends the activity
 * or moves to BindGameAccountFinishFragment. Both observers use viewLifecycleOwner, so they stop
 * when the view is destroyed.
 */
package com.dalsalor.yiyuan.main.login.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalsalor.yiyuan.base.BTBaseFragment
import com.dalsalor.yiyuan.bean.login.LoginBean
import com.dalsalor.yiyuan.bean.login.LoginData
import com.dalsalor.yiyuan.bean.login.LoginData.UserAccountData
import com.dalsalor.yiyuan.bean.userinfo.UserBean
import com.dalsalor.yiyuan.databinding.FragmentSelectGameAccountBinding
import com.dalsalor.yiyuan.main.login.adapter.UserAccountAdapter
import com.dalsalor.yiyuan.main.login.viewmodel.BindGameViewModel
import com.norteria.yiyuan.overseas.R
import app.analytics.EventTracker
import app.util.AppHelper

class SelectGameAccountFragment : BTBaseFragment() {
    private lateinit var mBinding : FragmentSelectGameAccountBinding
    private lateinit var adapter : UserAccountAdapter
    private lateinit var data : ArrayList<UserAccountData>
    /**
     * Scoped to this fragment, so each new instance gets its own model and LiveData.
     */
    private lateinit var mViewModel : BindGameViewModel
    /**
     * Assigned only when arguments exist, yet both click handlers read it, so the fragment relies
     * on the bundle that newInstance builds.
     */
    private lateinit var loginData: LoginData

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mViewModel = ViewModelProvider(this)[BindGameViewModel::class.java]
        // Registered before inflation; a value LiveData already holds is delivered once the view
        // lifecycle starts.
        mViewModel.bindLiveData.observe(viewLifecycleOwner,createLoginObserver())
        mViewModel.userBean.observe(viewLifecycleOwner,createUserObserver())

        mBinding = FragmentSelectGameAccountBinding.inflate(inflater, container, false)
        initView()
        return mBinding.root
    }

    private fun createLoginObserver() = Observer<LoginBean> {
        // Code 0 means success; any other code shows the server message and stops the chain here.
        if (it.code == 0) {
            AppHelper.saveLogin(requireActivity(), it.data)
            // Starts the second request, whose reply drives createUserObserver.
            mViewModel.loadMemberInfo(it.data.type)
        } else {
            showErrorMsg(it.message)
        }
    }

    /**
     * This runs after loadMemberInfo, while this list (and so this observer) is still shown. Type 1
     * then moves on to the finish screen; other types close the activity here.
     */
    private fun createUserObserver() = Observer<UserBean> {
        if ((it.code == 0)) {
            showToast(getString(R.string.toast_login_success))
            AppHelper.onLoginSuccess(requireActivity(), it.membersVo)
            if (it.membersVo.type != 1){
                // Each branch logs its own analytics event before leaving this screen.
                EventTracker.trackAccountLinkNotTieClick()
                requireActivity().finish()
            } else {
                EventTracker.trackAccountTieClick()
                // 跳转下一步: the replace is not added to the back stack, so Back does not return to this list
                parentFragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.right_in,R.anim.left_out,R.anim.left_in,R.anim.right_out)
                    .replace(R.id.main_fragment, BindGameAccountFinishFragment.newInstance())
                    .commit()
            }
        } else {
            showErrorMsg(it.message)
        }
    }

    private fun initView() {
        mBinding.btnNoBind.setOnClickListener {
            // Skips binding by passing -1 instead of a list position and 2 instead of the 1 that a
            // row tap sends.
            mViewModel.bindBdAccount(loginData,-1,2)
        }

        // Created empty first so the adapter always receives a list, even without arguments.
        data = ArrayList()
        if (arguments != null){
            // The cast throws if the key holds anything other than LoginData.
            loginData = arguments?.getSerializable("userAccountList") as LoginData
            data.addAll(loginData.userListData)
        }

        adapter = UserAccountAdapter(data)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerView.adapter = adapter

        // position indexes data, which copies loginData.userListData in order, so it also indexes
        // that source list.
        adapter.setOnItemClickListener { _, _, position ->
            mViewModel.bindBdAccount(loginData,position,1)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(loginData: LoginData): SelectGameAccountFragment {
            val fragment: SelectGameAccountFragment =
                SelectGameAccountFragment()
            val bundle = Bundle()
            // Stores LoginData by Java serialization under the same key that initView reads back.
            bundle.putSerializable("userAccountList",loginData)
            fragment.arguments = bundle
            return fragment
        }
    }
}
