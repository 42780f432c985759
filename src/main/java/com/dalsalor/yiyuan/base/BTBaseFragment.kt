/*
 * Base fragment that is registered with the default EventBus from onCreate to onDestroy and shows
 * error messages as toasts. loadPending starts true and is set again in onDestroyView. As a
 * result, onResume calls loadData on the first resume and on the first resume after each view
 * rebuild, but not on later plain resumes.
 */
package com.dalsalor.yiyuan.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.net.model.ErrorView
import app.analytics.ToastUtils
import org.simple.eventbus.EventBus

/**
 * 在这里处理BaseFragment
 */
open class BTBaseFragment : Fragment(), ErrorView<String> {
    private var viewCache: HashMap<*, *>? = null
    protected open fun showToast(msg: String?) {
        // Skips the toast when there is no host activity, so requireActivity is only reached when
        // an activity exists.
        if (!isDetached && activity != null) {
            ToastUtils.show(
                requireActivity(),
                msg
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        loadPending = true
        clearViewCache()
    }

    override fun onResume() {
        if (loadPending) {
            loadPending = false
            loadData()
        }
        super.onResume()
    }

    protected open fun loadData() {}

    override fun showErrorMsg(errorMsg: String?) {
        showToast(errorMsg)
    }

    protected open fun clearViewCache() {
        viewCache?.clear()
    }

    private var loadPending = true
}
