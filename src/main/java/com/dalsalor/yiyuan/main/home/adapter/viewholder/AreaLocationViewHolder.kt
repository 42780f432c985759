/*
 * Binds one country-code row: the bean goes to the layout's data-binding variable, and a tap
 * anywhere on the row reports that same bean to the adapter's selection listener.
 */
package com.dalsalor.yiyuan.main.home.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dalsalor.yiyuan.bean.login.CountryCodeBean
import com.dalsalor.yiyuan.databinding.ItemAreaLoactionBinding
import com.dalsalor.yiyuan.main.home.adapter.AreaLocationAdapter

class AreaLocationViewHolder(val binding: ItemAreaLoactionBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(countryCodeBean: CountryCodeBean, listener: AreaLocationAdapter.OnAreaSelectListener?) {
        binding.countryCode = countryCodeBean  //需在xml中先声明CountryCodeBean;
        // With a null listener no click handler is installed here, so the row only displays the
        // bean.
        if (listener != null) {
            binding.root.setOnClickListener(object : View.OnClickListener{
                override fun onClick(v: View) {
                    listener.onAreaSelected(countryCodeBean)
                }
            })
        }
    }
}
