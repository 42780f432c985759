/*
 * Binds one CountryCodeBean to a country-code row and, when a listener is given, makes a tap on
 * the row report that bean's mobileCountryCode.
 */
package com.dalsalor.yiyuan.main.login.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.login.CountryCodeBean
import com.dalsalor.yiyuan.databinding.ItemCountryCodeBinding
import com.dalsalor.yiyuan.main.login.adapter.CountryCodeAdapter

class CountryCodeViewHolder(private val binding: ItemCountryCodeBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(countryCodeBean: CountryCodeBean, listener: CountryCodeAdapter.CountryCodeSelectListener?) {
        binding.countryCode = countryCodeBean

        listener?.let {
            // The lambda captures this bind's countryCodeBean, so a recycled holder reports the
            // code of the row it now shows.
            binding.countryCodeItem.setOnClickListener {
                listener.onCountryCodeSelected(countryCodeBean.mobileCountryCode)
            }
        }
    }
}
