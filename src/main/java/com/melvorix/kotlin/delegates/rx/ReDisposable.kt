package com.melvorix.kotlin.delegates.rx

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlin.reflect.KProperty

/**
 * Property delegate that disposes the previously held [Disposable] when a new one is assigned
 * and registers the new one in the optional [CompositeDisposable].
 */
class ReDisposable(private val compositeDisposable: CompositeDisposable? = null) {

    private var disposable: Disposable? = null

    operator fun getValue(thisRef: Any, property: KProperty<*>): Disposable? {
        return disposable
    }

    operator fun setValue(thisRef: Any, property: KProperty<*>, value: Disposable?) {
        // The null-safe check also skips a null holder, so only a live previous value is disposed.
        if (disposable?.isDisposed != true) {
            disposable?.dispose()
        }
        disposable?.let { compositeDisposable?.delete(it) }
        disposable = value
        if (value != null) {
            // Adding to the composite lets clearing the composite dispose the current value too.
            compositeDisposable?.add(value)
        }
    }
}
