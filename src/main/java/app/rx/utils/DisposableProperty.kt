/*
 * Delegate that holds one Disposable and also keeps it in a shared CompositeDisposable. Assigning
 * a new value disposes the previous one, removes it from the composite and adds the new one, so
 * only the latest subscription stays live; assigning null just clears it.
 */
package app.rx.utils

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class DisposableProperty(private val compositeDisposable: CompositeDisposable) : ReadOnlyProperty<Any, Disposable?> {

    private var value: Disposable? = null

    override fun getValue(
        thisRef: Any,
        property: KProperty<*>
    ) = this.value

    operator fun setValue(
        thisRef: Any,
        property: KProperty<*>,
        newValue: Disposable?
    ) {
        if (this.value == null || !this.value!!.isDisposed) {
            this.value?.dispose()
        }
        // delete takes the old entry out of the composite without disposing it, so stale entries
        // do not pile up.
        this.value?.let(compositeDisposable::delete)
        this.value = newValue
        newValue?.let(compositeDisposable::add)
    }

}
