/*
 * Shows a bottom-anchored, full-width sheet listing country codes in a two-column grid and lets
 * the user flag one entry. On confirm it saves that entry through AreaCountrySettingUtils, then
 * notifies the caller and closes. The countries list holds the selection state: the adapter's tap
 * callback rewrites each item's isSelectCurrentLocation flag, and getSelectedCountry reads that
 * flag back. The adapter is built in setupViews during onCreate, so updateCountries may only be
 * called once the dialog has been created.
 */
package com.dalsalor.yiyuan.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import com.dalsalor.yiyuan.base.BaseDialog
import com.dalsalor.yiyuan.bean.login.CountryCodeBean
import com.dalsalor.yiyuan.databinding.DialogAreaSelectBinding
import com.dalsalor.yiyuan.main.home.adapter.AreaLocationAdapter
import com.dalsalor.yiyuan.utils.AreaCountrySettingUtils
import com.norteria.yiyuan.overseas.R

class AreaSelectDialog(context: Context, private val cancelable: Boolean) : BaseDialog<DialogAreaSelectBinding>(context, R.style.LaunchGameDialog) {
    /**
     * Assigned only in setupViews, so touching it earlier, as updateCountries would before
     * onCreate, throws UninitializedPropertyAccessException.
     */
    private lateinit var mAreaLocationAdapter : AreaLocationAdapter
    private var confirmListener : AreaSelectListener? = null

    override fun createBinding(): DialogAreaSelectBinding {
        return DialogAreaSelectBinding.inflate(layoutInflater)
    }

    /**
     * The same instance goes to the adapter in setupViews, and updateCountries refills it in place
     * instead of reassigning it.
     */
    private var countries = mutableListOf<CountryCodeBean>()

    private fun setupViews() {
        mAreaLocationAdapter = AreaLocationAdapter(context, countries)
        binding.rv.apply {
            adapter = mAreaLocationAdapter
            layoutManager = GridLayoutManager(context,2)
        }
        mAreaLocationAdapter.addAreaCodeDecoration(binding.rv,2)
        mAreaLocationAdapter.setListener(object : AreaLocationAdapter.OnAreaSelectListener{
            override fun onAreaSelected(countryCode: CountryCodeBean) {
                // Single-selection rule: every item is re-flagged so only the tapped entry stays
                // selected, even when other entries share its mobileCountryCode.
                countries.forEach { it ->
                    it.isSelectCurrentLocation = it === countryCode
                }
                mAreaLocationAdapter.notifyDataSetChanged()
            }
        })
        // Confirm still fires onConfirm and dismisses when no entry is flagged; in that case
        // nothing is saved.
        binding.tvConfirm.setOnClickListener{
            saveSelectedLocation()
            confirmListener?.onConfirm()
            dismiss()
        }
    }

    private fun saveSelectedLocation() {
        // find returns the first flagged entry, so if entries arrive through updateCountries
        // already flagged and none is tapped, the earliest flagged one is saved.
        getSelectedCountry()?.let { AreaCountrySettingUtils.getInstanceLazy().saveCountry(it) }
    }

    private fun getSelectedCountry(): CountryCodeBean? {
        return countries.find { it.isSelectCurrentLocation }
    }

    fun setConfirmListener(confirmListen: AreaSelectListener){
        confirmListener = confirmListen
    }

    fun updateCountries(mutableList: MutableList<CountryCodeBean>) {
        countries.clear()
        countries.addAll(mutableList)
        mAreaLocationAdapter.notifyDataSetChanged()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.apply {
            setGravity(Gravity.BOTTOM)
            val params: WindowManager.LayoutParams = attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            attributes = params
        }

        setCancelable(cancelable)
        setupViews()
    }

    interface AreaSelectListener {
        fun onConfirm()
    }
}
