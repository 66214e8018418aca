/*
 * Base fragment that inflates a layout chosen by the subclass, sets up an optional toolbar once
 * the view exists, and sends toolbar navigation clicks to onBackClicked. Subclasses configure it
 * by overriding its open properties. They hook in through onScreenReady and clearViewCache, which
 * the parent lifecycle reaches through onReady and clearViews. It also offers an Rx transformer
 * that ends a stream when a private subject first emits true.
 */
package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import app.ui.base.BaseMvpFragment
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.subjects.PublishSubject
import org.melvorix.games.R
import org.melvorix.slots.feature.base.presentation.dialog.DialogIcon

abstract class BaseToolbarFragment : BaseMvpFragment() {

    private val subject = PublishSubject.create<Boolean>()

    protected open val toolbar: Toolbar? = null

    protected open val isBackVisible: Boolean = false

    protected open val navigationIconRes: Int = 0

    @LayoutRes
    protected open val layoutResId: Int = 0

    @StringRes
    protected open val actionBarTitleRes: Int = 0

    /**
     * Defaults to the parent's own bottomNavVisible through super, so the override below does not
     * recurse.
     */
    protected open val isBottomNavVisible: Boolean
        get() = super.bottomNavVisible

    override val bottomNavVisible: Boolean
        get() = isBottomNavVisible

    override fun layoutResId(): Int = layoutResId

    // Subclasses that cache views clear them here; BaseMvpFragment calls clearViews in
    // onDestroyView.
    open fun clearViewCache() {}

    override fun clearViews() {
        // Parent cleanup runs before the subclass clears its view cache.
        super.clearViews()
        clearViewCache()
    }

    // Runs at the end of BaseMvpFragment.onViewCreated (its onReady hook).
    open fun onScreenReady() {}

    override fun onReady() {
        onScreenReady()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(layoutResId(), container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Progress is switched off on every view teardown.
        setProgressVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
    }

    /**
     * A nonzero navigationIconRes wins for the icon. Otherwise the back icon appears only when a
     * title exists; for example, if both title sources are empty, the icon and title are left
     * untouched.
     */
    open fun setupToolbar() {
        // isBackVisible only picks the secondary background and does not decide the navigation
        // icon.
        applyBackgroundColor(isBackVisible)
        val showBack = actionBarTitleRes != 0 || actionBarTitleStr.isNotEmpty()
        if (navigationIconRes != 0) {
            toolbar?.setNavigationIcon(navigationIconRes)
        } else if (showBack) {
            toolbar?.setNavigationIcon(DialogIcon.BACK.iconId)
        }
        toolbar?.setNavigationOnClickListener(::onNavigationClick)
        if (showBack) {
            // A nonzero title resource takes precedence over actionBarTitleStr.
            toolbar?.title =
                if (actionBarTitleRes != 0) getString(actionBarTitleRes)
                else actionBarTitleStr
        }
    }

    open fun onBackClicked() {}

    private fun onNavigationClick(view: View) {
        onBackClicked()
    }

    fun applyBackgroundColor(isSecondary: Boolean) {
        @ColorRes val color = if (isSecondary) {
            R.color.backgroundSecondary
        } else {
            R.color.backgroundPrimary
        }
        toolbar?.setBackgroundColor(ContextCompat.getColor(requireContext(), color))
    }

    // Completes the source once the subject emits its first true value.
    private fun <T> bindOnceVisible(o: Observable<T>): ObservableSource<T> {
        // PublishSubject keeps no history, so a true emitted before subscription is missed, and
        // false values never end the stream.
        return o.takeUntil(subject.filter { i -> i } .take(1))
    }

    fun <T> visibleTransformer(): ObservableTransformer<T, T> {
        return ObservableTransformer { o: Observable<T> ->
            bindOnceVisible(o)
        }
    }
}
