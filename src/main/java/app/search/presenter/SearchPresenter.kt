/*
 * Runs a paged game search and delivers the result page or an error text to the attached
 * SearchView. attachView must be given a BaseActivity first, because searchGames casts the view to
 * reach applicationContext.httpServer. Each request is stored in the presenter's subscriptions
 * under the key "search/searchgame". A new call disposes any earlier request that is still
 * running, so only the latest keyword reaches the view.
 */
package app.search.presenter

import com.dalsalor.yiyuan.app.BTApp
import com.dalsalor.yiyuan.base.BaseActivity
import com.dalsalor.yiyuan.base.BasePresenter
import com.dalsalor.yiyuan.bean.base.PageData
import com.dalsalor.yiyuan.bean.search.SearchBean
import com.norteria.yiyuan.overseas.R
import app.search.view.SearchView
import app.util.RxTransformers
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class SearchPresenter : BasePresenter<SearchView>() {

    var view: SearchView? = null

    fun attachView(view: SearchView?) {
        this.view = view
    }

    fun searchGames(gamenameKey: String,pageNo: Int,sessionid:String){
        val searchParams = HashMap<String,Any>()
        searchParams["gamenameKey"] = gamenameKey
        searchParams["pageNo"] = pageNo
        searchParams["pageSize"] = "20"
        searchParams["sessionid"] = sessionid
        // With delaySubscription below, a call made within 300 ms of the previous one disposes
        // that request before it subscribes, so rapid typing sends only the last search.
        var subscription: Disposable? = subscriptions["search/searchgame"]
        if (subscription != null && !subscription.isDisposed) {
            subscription.dispose()
        }
        val httpServer = (view as BaseActivity).applicationContext.httpServer
        buildGetParams(searchParams)
        subscription = httpServer
            .searchGame(searchParams)
            .delaySubscription(300, TimeUnit.MILLISECONDS)
            .compose(RxTransformers.pageDataTransformer())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data: PageData<SearchBean> ->
                subscriptions["search/searchgame"] = null
                // pageNo and gamenameKey are passed back so the view can tell which request
                // produced this page.
                view?.getDate(data, pageNo, gamenameKey)
            }, {
                // Every failure shows the same string resource; the server message from
                // pageDataTransformer is not shown.
                view?.showErrorMsg(
                    BTApp.getInstances().getString(R.string.tip_input_content_has_error)
                )

            })
        // Stored after subscribe; the 300 ms delay means callbacks cannot run before this line.
        subscriptions["search/searchgame"] = subscription

    }

}
