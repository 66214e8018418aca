/*
 * Serves as the base fragment for Moxy screens, which subclasses adjust only through its open
 * hooks. onCreate runs onPreCreate and then the base onCreate, onCreateView inflates layoutResId,
 * and onViewCreated sets the action bar title and then calls onSupportActionBarReady. onResume
 * sets toolbar visibility and locks the activity's provider according to network state. Progress,
 * errors and error text are forwarded to the host activity. Streams end through
 * unsubscribeOnDestroy, driven by a subject that onDestroy fires.
 */
package com.melvorix.moxy.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.melvorix.moxy.ToolbarHolder
import com.melvorix.moxy.activities.IntellijActivity
import com.melvorix.moxy.dialogs.IntellijDialog
import com.melvorix.moxy.views.BaseNewView
import org.melvorix.ui_common.utils.NetworkStateChecker
import com.melvorix.utils.openUpTrueContext
import com.melvorix.viewcomponents.R
import io.reactivex.ObservableTransformer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import moxy.MvpAppCompatFragment

abstract class IntellijFragment : MvpAppCompatFragment(), BaseNewView {
    /**
     * Only ever emptied here: onSaveInstanceState dismisses every dialog in it and then clears it.
     */
    private val dialogs = ArrayList<IntellijDialog>()

    protected var detachDisposables = CompositeDisposable()
        private set
    /**
     * onDestroy emits true on this subject, and unsubscribeOnDestroy ends its streams on that
     * event.
     */
    private val destroySubject = PublishSubject.create<Boolean>()
    private var destroyDisposables = CompositeDisposable()
    private val detachSubject = PublishSubject.create<Boolean>()

    open val showToolbarOnResume: Boolean = true

    /**
     * When showToolbarOnResume is true the toolbar is always shown; when it is false it is hidden
     * only if it is visible, so an already hidden toolbar is not written again.
     */
    protected open fun setToolbarVisibilityOnResume(toolbarHolder: ToolbarHolder) {
        when {
            showToolbarOnResume -> {
                toolbarHolder.isToolbarVisible = true
            }
            !showToolbarOnResume && toolbarHolder.isToolbarVisible -> {
                toolbarHolder.isToolbarVisible = false
            }
        }
    }

    protected open fun onPreCreate() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The hook runs before the base class's onCreate, so subclass setup happens ahead of
        // anything that base call does.
        onPreCreate()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clearing after super removes any items already in the menu, so a subclass that calls
        // super first and then inflates ends up with only its own items.
        menu.clear()
    }

    protected open fun layoutResId(): Int {
        // Subclasses must return a real layout id, because onCreateView inflates whatever this
        // returns and 0 names no resource.
        return 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return onGetLayoutInflater(savedInstanceState).inflate(layoutResId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i("onCreate", "Current screen: " + javaClass.name)
        setHasOptionsMenu(true)
        val activity = activity
        if (activity is AppCompatActivity) {
            val supportActionBar = activity.supportActionBar
            if (supportActionBar != null) {
                // The resource id wins over the string: getTitleRes 5 and getTitle "Home" gives
                // title 5. With neither set, the bar keeps its current title and custom-view
                // setting.
                if (getTitleRes() != 0 || getTitle().isNotEmpty()) {
                    supportActionBar.setDisplayShowCustomEnabled(false)
                    if (getTitleRes() != 0) {
                        supportActionBar.setTitle(getTitleRes())
                    } else {
                        supportActionBar.setTitle(getTitle())
                    }
                }
                // Reached only when the host is an AppCompatActivity with a non-null action bar;
                // otherwise the hook is never called.
                onSupportActionBarReady()
            }
        }
    }

    open fun onDataRefresh() {
    }

    protected open fun getTitleRes(): Int {
        return 0
    }

    protected open fun getTitle(): String {
        return ""
    }

    protected open fun onSupportActionBarReady() {
    }

    override fun showProgress(visibility: Boolean) {
        // as? yields null for any other host, so the call is then skipped.
        val activity = activity as? IntellijActivity
        activity?.showProgress(visibility)
    }

    override fun showError(throwable: Throwable) {
        val activity = activity as? IntellijActivity
        activity?.showError(throwable)
        // The app's screens (MainActivity) stand on the ui_common activity base, which shows the error.
        (this.activity as? org.melvorix.ui_common.moxy.activities.IntellijActivity)?.showError(throwable)
    }

    fun getErrorMessage(throwable: Throwable): String {
        val activity = activity as? IntellijActivity
        // Falls back to the unknown_error string when the host is not an IntellijActivity or
        // returns null.
        return activity?.getErrorMessage(throwable) ?: getString(R.string.unknown_error)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The event is emitted before the composite is cleared, so takeUntil streams end first.
        destroySubject.onNext(true)
        destroyDisposables.clear()
    }

    override fun onDetach() {
        super.onDetach()
        detachSubject.onNext(true)
        // The composite is cleared, not disposed, so it stays usable when the fragment is attached
        // again.
        detachDisposables.clear()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        // requireContext throws if the fragment is not attached.
        return LayoutInflater.from(requireContext())
    }

    override fun onResume() {
        super.onResume()
        // Visibility is only set when the context returned by openUpTrueContext is a
        // ToolbarHolder.
        val baseActivity = requireContext().openUpTrueContext() as? ToolbarHolder
        if (baseActivity != null) {
            setToolbarVisibilityOnResume(baseActivity)
        }

        val activity = requireActivity()
        if (activity is IntellijActivity) {
            val locker = activity.welmeTecProvider
            // The lock follows connectivity: connected gives setLocked(true), offline gives false;
            // with a null provider nothing happens.
            locker?.setLocked(NetworkStateChecker(requireContext()).isConnected())
        }
    }

    /**
     * Because the subject is a PublishSubject, only streams subscribed before onDestroy see the
     * event; take(1) finishes the trigger after the first true.
     */
    fun <T> unsubscribeOnDestroy(): ObservableTransformer<T, T> =
        ObservableTransformer<T, T> { upstream ->
            upstream.takeUntil(destroySubject.filter { it }.take(1))
        }

    override fun onSaveInstanceState(outState: Bundle) {
        dialogs.forEach {
            // dismissAllowingStateLoss is used because state is about to be saved, when a normal
            // dismiss may throw.
            it.dismissAllowingStateLoss()
        }
        dialogs.clear()
        super.onSaveInstanceState(outState)
    }
}
