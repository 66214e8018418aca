package viewmodel.factory

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseViewModel : ViewModel() {
    private val disposables = CompositeDisposable()
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
    /**
     * Subscriptions tracked here are disposed in onCleared; untracked ones are not disposed by
     * this class.
     */
    protected fun Disposable.track(): Disposable {
        disposables.add(this)
        return this
    }
    protected fun getDisposables(): CompositeDisposable { return disposables }

    /** The call form the game view models use: track(subscription). */
    @JvmName("trackDisposable")
    protected fun track(disposable: Disposable): Disposable = disposable.track()

    /** The call form TwentyOneGameViewModel and LordaVexGameViewModel use: subscription.disposeOnCleared(). */
    protected fun Disposable.disposeOnCleared(): Disposable = track()
}
