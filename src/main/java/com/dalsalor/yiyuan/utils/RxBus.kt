/*
 * Passes any event object from post to every subscriber of one shared subject, with observe
 * filtering by class. It groups each subscriber's Disposables under an owner key, so dispose or
 * unregister cancels them together. The single instance is built lazily on first access.
 */
package com.dalsalor.yiyuan.utils

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import kotlin.LazyThreadSafetyMode

/**
 * 单例RxBus事件总线
 *
 */
class RxBus {
    //操作事件总线的发射和接收
    val subject: Subject<Any>
    //通过HashMap管理每个订阅者产生的Disposable
    //HashMap里面存放订阅者和CompositeDisposable
    val disposables: HashMap<Any, CompositeDisposable> = HashMap()

    init {
        // Serializing lets post run from several threads, and PublishSubject replays nothing, so
        // subscribers see only events posted after they subscribe.
        subject = PublishSubject.create<Any>().toSerialized()
    }

    fun post(ob: Any) {
        subject.onNext(ob)
    }

    fun addDisposable(any: Any, disposable1: Disposable) {
        // Reuses the owner's existing group or starts a new one; the put below stores a new group,
        // and for an existing one it just replaces it with itself.
        var disposable: CompositeDisposable? = disposables[any]
        if (disposable == null) {
            disposable = CompositeDisposable()
        }
        disposable.add(disposable1)
        disposables[any] = disposable
    }

    fun dispose(disposable: Any) {
        val compositeDisposable: CompositeDisposable? = disposables[disposable]
        if (compositeDisposable != null) {
            compositeDisposable.dispose()
            disposables.remove(disposable)
        }
    }

    /**
     * The events of one type posted from now on.
     */
    inline fun <reified T> observe(): Observable<T> = subject.ofType(T::class.java)

    fun unregister(any: Any) = dispose(any)

    companion object {
        val instance: RxBus by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            RxBus()
        }

        val util: RxBus get() = instance
    }

}
