/*
 * Callbacks through which SearchPresenter hands a result page or error text to the screen.
 */
package app.search.view

import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.search.SearchBean

interface SearchView {
    fun showErrorMsg(msg: String?)

    fun getDate(resultBean: PageData<SearchBean>?,page:Int,gamenameKey:String?)
}
