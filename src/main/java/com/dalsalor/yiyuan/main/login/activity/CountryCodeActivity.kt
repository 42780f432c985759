/*
 * Lets the user pick a country calling code and returns it under EXTRA_COUNTRY_CODE through
 * setResult. The user's own country is fetched first, and only its observer starts the full list
 * load, so localCountryCodeBean is set before the list observer reads it. The list observer titles
 * each initial's first entry, records its position for the side bar, and prepends the location
 * entry.
 */
package com.dalsalor.yiyuan.main.login.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.net.model.ErrorView
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.bean.login.CountryCodeBean
import com.dalsalor.yiyuan.custom.SideBar
import com.dalsalor.yiyuan.databinding.ActivityCountryCodeBinding
import com.dalsalor.yiyuan.main.login.adapter.CountryCodeAdapter
import com.dalsalor.yiyuan.main.login.viewmodel.CountryCodeViewModel
import com.norteria.yiyuan.overseas.R

class CountryCodeActivity : BaseActivity() {

    lateinit var binding: ActivityCountryCodeBinding

    /**
     * 国家列表数据源
     */
    var countryCodeList: MutableList<CountryCodeBean> = ArrayList()

    lateinit var adapter: CountryCodeAdapter

    /**
     * 用户当前地理位置的国家信息
     */
    lateinit var localCountryCodeBean: CountryCodeBean

    private val countryCodeViewModel : CountryCodeViewModel by lazy {
        CountryCodeViewModel()
    }

    /**
     * 某个国家首字母所在列表的位置
     */
    private val initialPositions = HashMap<String, Int>()

    companion object {

        const val EXTRA_COUNTRY_CODE = "extra_country_code"

        fun start(context: Activity, requestCode: Int) {
            context.startActivityForResult(Intent(context, CountryCodeActivity::class.java), requestCode)
        }
    }

    /**
     * 初始化数据
     */
    override fun initData() {
    }

    override fun initViewProperty() {
        //侧边导航
        binding.sideBar.setTextView(binding.letterText)
        // The adapter holds the same list object the observer refills in place, so
        // notifyDataSetChanged alone shows the new data.
        adapter = CountryCodeAdapter(this, countryCodeList)
        binding.rv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.rv.adapter = adapter
        adapter.setListener(object : CountryCodeAdapter.CountryCodeSelectListener {
            override fun onCountryCodeSelected(countryCode: String) {
                val backIntent = Intent()
                backIntent.putExtra(EXTRA_COUNTRY_CODE, countryCode)
                setResult(RESULT_OK, backIntent)
                finish()
            }
        })

        val sideBar: SideBar = binding.root.findViewById(com.dalsalor.yiyuan.R.id.sidrbar)
        sideBar.setOnTouchingLetterChangedListener(object : SideBar.OnTouchingLetterChangedListener {
            override fun onTouchingLetterChanged(s: String?) {
                // Letters with no country are ignored, which also keeps the !! from failing; the
                // stored positions already count the location row.
                if (initialPositions.containsKey(s)) {
                    adapter.scrollToItem(binding.rv, initialPositions[s]!!)
                }
            }
        })

        countryCodeViewModel.mobileCountryCodeViewModel.observe(this, createCountryListObserver())
        countryCodeViewModel.userCountryCodeViewModel.observe(this, createLocalLocationObserver())

        countryCodeViewModel.loadUserCountryCode(createErrorHandler(), 1)
    }

    private fun createCountryListObserver() = Observer<List<CountryCodeBean>> { t ->
        countryCodeList.clear()
        countryCodeList.addAll(t)
        initialPositions.clear()
        for (i in 0 until countryCodeList.size) {
            val initial: String = countryCodeList[i].initial

            //侧边栏关联的集合
            if (!initialPositions.containsKey(initial)) {
                countryCodeList[i].isShowTitle = true
                // i + 1 is stored because the location entry is inserted at index 0 afterwards.
                // For example, Afghanistan, Albania and Belgium give A=1 and B=3, which match
                // their adapter positions once the location row is prepended.
                initialPositions[initial] = i + 1
            }

            // A bottom line is set when the next entry's initial has already been seen, meaning it
            // continues the current group in a sorted list. The index check stops short of the
            // list's final entries.
            if (countryCodeList.size > 0 && i+1 < countryCodeList.size - 1 && initialPositions.containsKey(countryCodeList[i+1].initial)) {
                countryCodeList[i].isShowBottomLine = true
            }
        }
        // The list is cleared at the top, so each delivery holds the location entry exactly once.
        countryCodeList.add(0, localCountryCodeBean)

        adapter.notifyDataSetChanged()
    }

    private fun createLocalLocationObserver() = Observer<CountryCodeBean> {t ->
        // 本地地理位置国家信息展示
        t.isShowTitle  = true
        // The initial is replaced with the current-location label so that row shows that header.
        // The label never enters initialPositions, because that map is built before this entry is
        // added.
        t.initial = getString(R.string.xml_current_location)
        t.isShowBottomLine = false
        localCountryCodeBean = t

        // 国家列表
        countryCodeViewModel.loadMobileCountryCodes(createErrorHandler(), 1)
    }

    private fun createErrorHandler() : ErrorView<String> = object : ErrorView<String> {
        override fun showErrorMsg(msg: String) {
            // Errors from both loads go to the activity's own showErrorMsg.
            this@CountryCodeActivity.showErrorMsg(msg)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityCountryCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
    }
}
