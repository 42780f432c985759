/*
 * Extension that passes this Disposable to RxBus.util.addDisposable along with the given key
 * object.
 */
package app.util

import com.dalsalor.yiyuan.utils.RxBus
import io.reactivex.disposables.Disposable

fun Disposable.registerInBus(disposable: Any) {
    RxBus.util.addDisposable(disposable, this)
}
