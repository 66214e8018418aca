/*
 * Gives screen fragments a shared base on top of Moxy. It inflates the subclass's layout, sets the
 * action bar title, colors the status bar and syncs the host's bottom-navigation toggle on resume.
 * Progress and errors are forwarded to the host activity. Rx subscriptions go into two containers,
 * cleared at onDetach and at onDestroy. visibilityTransformer ends streams when the view is
 * destroyed. Subclasses hook in through onPreCreate before creation and through onReady once the
 * view and title are set.
 */
package app.ui.base

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import app.ui.contract.BooleanToggleView
import io.reactivex.ObservableTransformer
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import welmetec.WelmeTecMvpView
import moxy.MvpAppCompatFragment
import org.melvorix.ui_common.R
import org.melvorix.ui_common.moxy.activities.IntellijActivity
import org.melvorix.ui_common.utils.setBarColorsWithFallback
import org.melvorix.ui_common.utils.setStatusBarColor
import org.melvorix.ui_common.utils.isInsideDialog
import theme.ThemeProvider

abstract class BaseMvpFragment : MvpAppCompatFragment(), WelmeTecMvpView {
    private var isLoaded: Boolean = false
    private var darkStatusBar: Boolean = false

    /**
     * Gets true in onDestroyView; a PublishSubject does not replay, so only streams already
     * wrapped by visibilityTransformer react to it.
     */
    private val visibleSubject: PublishSubject<Boolean> = PublishSubject.create<Boolean>()
    private val stateSubject: PublishSubject<Boolean> = PublishSubject.create<Boolean>()

    /**
     * Cleared in onDetach; clear disposes its contents but keeps the container open, so it accepts
     * new subscriptions after a re-attach.
     */
    protected val detachDisposables: CompositeDisposable = CompositeDisposable()

    /**
     * Cleared, not disposed, in onDestroy; it is replaced only through addDisposable when found
     * disposed.
     */
    private var _destroyDisposables: CompositeDisposable = CompositeDisposable()

    /**
     * Emptied by clearViews after the view is destroyed.
     */
    private val viewCache = mutableMapOf<Int, View>()

    protected val destroyDisposables: CompositeDisposable
        get() = _destroyDisposables

    @StringRes
    protected open val actionBarTitle: Int = 0

    protected open val actionBarTitleStr: String = ""

    open val bottomNavVisible: Boolean
        get() = isLoaded

    protected open val darkStatusBarFlag: Boolean
        get() = darkStatusBar

    @AttrRes
    protected open val statusBarColor = android.R.attr.statusBarColor

    protected open val isStatusBarEnabled: Boolean = true

    @LayoutRes
    protected open fun layoutResId(): Int = 0

    protected open fun onReady() {}
    open fun onRefresh() {}
    open fun clearViews() {
        viewCache.clear()
    }

    // Recreates the container when it has already been disposed.
    protected fun addDisposable(disposable: Disposable) {
        // A disposed CompositeDisposable disposes anything added to it at once, so without a new
        // container the subscription would be cancelled immediately.
        if (_destroyDisposables.isDisposed) {
            _destroyDisposables = CompositeDisposable()
        }
        _destroyDisposables.add(disposable)
    }

    /**
     * Progress and errors are silently dropped when the host is not an IntellijActivity.
     */
    override fun setProgressVisible(visible: Boolean) {
        (activity as? IntellijActivity)?.setProgressVisible(visible)
    }

    override fun showError(throwable: Throwable) {
        (activity as? IntellijActivity)?.showError(throwable)
    }

    private fun setChecked(checked: Boolean) {
        (activity as? BooleanToggleView)?.setChecked(checked)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(layoutResId(), container, false)
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.i("onCreate", "Current screen: " + javaClass.name)
        // Enables the options-menu callback, whose override below empties the menu.
        setHasOptionsMenu(true)
        (activity as? AppCompatActivity)?.let { activity ->
            val actionBar = activity.supportActionBar
            // The title is set only when a support action bar exists and a title is given; a
            // non-zero resource id wins over the string, and custom views are switched off first
            // so the title shows.
            if (actionBar != null && (actionBarTitle != 0 || actionBarTitleStr.isNotEmpty())) {
                actionBar.setDisplayShowCustomEnabled(false)
                if (actionBarTitle != 0) {
                    actionBar.setTitle(actionBarTitle)
                } else {
                    actionBar.setTitle(actionBarTitleStr)
                }
            }
        }

        // Runs last, so subclasses see the title already applied.
        onReady()
    }

    fun refreshStatusBar() {
        if (isStatusBarEnabled) {
            setupStatusBar()
        }
    }

    protected open fun setupStatusBar() {
        // A dark flag forces black bars; otherwise the subclass's statusBarColor attribute is used
        // with the platform attribute as fallback, and dark styling follows the application's
        // theme, false when it is not a ThemeProvider.
        if (darkStatusBarFlag) {
            activity?.window?.let { window ->
                window.setStatusBarColor(
                    requireContext(),
                    R.color.black,
                    R.color.black,
                    false
                )
            }
        } else {
            activity?.window?.let { window ->
                val isDarkTheme = (activity?.application as? ThemeProvider)?.isDarkTheme() ?: false
                window.setBarColorsWithFallback(
                    requireContext(),
                    statusBarColor,
                    android.R.attr.statusBarColor,
                    isDarkTheme
                )
            }
        }
    }

    /**
     * The upstream completes at the first true from visibleSubject, that is at onDestroyView;
     * take(1) ends the trigger after it.
     */
    fun <T> visibilityTransformer(): ObservableTransformer<T, T> {
        return ObservableTransformer { source ->
            source.takeUntil(
                visibleSubject
                    .filter { isTrue -> isTrue }
                    .take(1)
            )
        }
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        _destroyDisposables.clear()
    }

    @CallSuper
    override fun onDetach() {
        super.onDetach()
        detachDisposables.clear()
    }

    @CallSuper
    override fun onDestroyView() {
        // Emitted before super.onDestroyView, so wrapped streams stop while the view still exists.
        visibleSubject.onNext(true)
        super.onDestroyView()
        clearViews()
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        // Refresh status bar if needed
        if (isVisible) {
            // Only a visible fragment restyles the bars, so a hidden fragment in the same activity
            // does not override the shown one's colors.
            refreshStatusBar()
        }
        // Inside a dialog the toggle is left alone; otherwise the host's BooleanToggleView, if
        // any, is set to bottomNavVisible.
        if (shouldShowBottomNav() && isVisible) {
            setChecked(bottomNavVisible)
        }
    }

    open fun shouldShowBottomNav(): Boolean {
        return !isInsideDialog()
    }

    // Helper function to get error message
    fun getErrorMessage(error: Throwable): String {
        // Falls back to the generic unknown-error string when the host is not an IntellijActivity
        // or returns null.
        return (activity as? IntellijActivity)?.getErrorMessage(error)
            ?: getString(R.string.unknown_error)
    }

    protected open fun onPreCreate() {}

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, so whatever a subclass prepares exists before the Moxy
        // base class runs its own creation work.
        onPreCreate()
        super.onCreate(savedInstanceState)
    }

    @CallSuper
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Removes items added by super, so each subclass starts from an empty menu and adds its
        // own after calling this.
        menu.clear()
    }

    companion object
}
