/*
 * RxJava transformers that unwrap the server's response envelopes into their payload or an error,
 * plus scheduler and dispose helpers. dataTransformer and pageDataTransformer each return one
 * shared stateless object, cast to the caller's type parameter. The unchecked cast holds because
 * the unwrappers never inspect the payload type. Each unwrapper emits the payload when code is 0
 * and otherwise ends the stream with the server message, so callers handle failures in onError.
 */
package app.util

import com.dalsalor.yiyuan.bean.base.BaseDataModel
import com.dalsalor.yiyuan.bean.base.BasePageModel
import com.dalsalor.yiyuan.bean.base.PageData
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

object RxTransformers {
    /**
     * Null and already-disposed arguments are ignored, so the same field can be passed repeatedly.
     */
    fun disposeIfActive(disposable: Disposable?) {
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
        }
    }

    fun <T> dataTransformer(): ObservableTransformer<BaseDataModel<T>, T> {
        @Suppress("UNCHECKED_CAST")
        return BaseDataTransformer as ObservableTransformer<BaseDataModel<T>, T>
    }

    /** Runs the request on the io pool and hands its result to the main thread. */
    fun <T> applySchedulers(): ObservableTransformer<T, T> {
        return ObservableTransformer { upstream ->
            upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        }
    }

    /**
     * Same contract as dataTransformer, but it emits the dataPage of a BasePageModel as PageData.
     */
    fun <T> pageDataTransformer(): ObservableTransformer<BasePageModel<T>, PageData<T>> {
        @Suppress("UNCHECKED_CAST")
        return PageTransformer as ObservableTransformer<BasePageModel<T>, PageData<T>>
    }

    private object BaseDataTransformer : ObservableTransformer<BaseDataModel<Any?>, Any?> {
        override fun apply(upstream: Observable<BaseDataModel<Any?>>): ObservableSource<Any?> {
            return upstream.flatMap(DataUnwrapper)
        }

        private object DataUnwrapper : Function<BaseDataModel<Any?>, ObservableSource<Any?>> {
            override fun apply(baseDataModel: BaseDataModel<Any?>): ObservableSource<Any?> {
                // Example: code 0 with data "x" emits "x"; code 3 with message "busy" errors with
                // a Throwable whose message is "busy".
                return if (baseDataModel.code == 0) {
                    // A null data makes Observable.just throw, which flatMap delivers as an error.
                    Observable.just(baseDataModel.data)
                } else {
                    Observable.error(Throwable(baseDataModel.message))
                }
            }
        }
    }

    private object PageTransformer : ObservableTransformer<BasePageModel<Any?>, PageData<Any?>> {
        override fun apply(upstream: Observable<BasePageModel<Any?>>): ObservableSource<PageData<Any?>> {
            return upstream.flatMap(PageDataUnwrapper)
        }

        private object PageDataUnwrapper : Function<BasePageModel<Any?>, ObservableSource<PageData<Any?>>> {
            override fun apply(basePageModel: BasePageModel<Any?>): ObservableSource<PageData<Any?>> {
                return if (basePageModel.code == 0) {
                    Observable.just(basePageModel.dataPage)
                } else {
                    Observable.error(Throwable(basePageModel.message))
                }
            }
        }
    }
}
