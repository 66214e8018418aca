/*
 * Base for screen fragments. When the view is created it paints the toolbar and status bar, and
 * uses the title to decide whether the home button, title and back icon show. When the view is
 * destroyed it ends streams and hides progress. A private subject links onDestroyView to
 * unsubscribeOnDestroyView, so streams composed with that transformer stop when the view goes
 * away.
 */
package org.melvorix.slots.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.LayoutRes

import androidx.appcompat.app.AppCompatActivity

import com.melvorix.moxy.activities.IntellijActivity
import org.melvorix.ui_common.moxy.fragments.BaseMoxyFragment
import org.melvorix.ui_common.utils.setVisibleOrGone

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.subjects.PublishSubject

import org.melvorix.games.R
import org.melvorix.slots.base.dialog.CloseIcon
import org.melvorix.slots.util.ColorUtils

abstract class BaseFragment(@LayoutRes contentLayoutId: Int = 0) : BaseMoxyFragment(contentLayoutId) {

    /**
     * Emits only true, once per onDestroyView; as a PublishSubject it replays nothing to later
     * subscribers.
     */
    private val destroyViewSubject: PublishSubject<Boolean> = PublishSubject.create()

    fun applyBackgroundColor(isSecondary: Boolean) {
        val backgroundColorId = if (isSecondary) R.color.backgroundSecondary else R.color.backgroundPrimary
        (activity as? IntellijActivity)?.toolbar?.setBackgroundColor(ColorUtils.getColor(requireContext(), backgroundColorId))
        (activity as? IntellijActivity)?.window?.statusBarColor = if (isSecondary) {
            ColorUtils.getAppColor(R.color.backgroundSecondary)
        } else {
            ColorUtils.getAppColor(R.color.backgroundPrimary)
        }
    }

    fun setHomeButtonEnabled(isEnabled: Boolean) {
        (activity as? AppCompatActivity)?.supportActionBar?.setHomeButtonEnabled(isEnabled)
    }

    protected open val navigationIconRes: Int
        get() = 0

    /**
     * The screen's presenter, for screens that have one.
     */
    open fun getPresenter(): BasePresenter<*>? = null

    fun setToolbarVisible(visible: Boolean) {
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayShowTitleEnabled(visible)
        (activity as? AppCompatActivity)?.findViewById<ImageView>(R.id.toolbar_logo)?.setVisibleOrGone(!visible)
    }

    fun <T : Any> unsubscribeOnDestroyView(): ObservableTransformer<T, T> {
        return object : ObservableTransformer<T, T> {
            override fun apply(upstream: Observable<T>): ObservableSource<T> {
                // take(1) ends the signal after the first destroy-view, so each subscription stops
                // at the next one after it subscribed.
                return upstream.takeUntil(destroyViewSubject.filter { isDestroyed -> isDestroyed }.take(1))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        onPreCreate()
        // onPreCreate runs before super.onCreate sees the saved state.
        super.onCreate(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clears after super, so items added by the base are removed too and this fragment shows
        // no menu items.
        menu.clear()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(layoutResId(), container, false)
    }

    override fun onDestroyView() {
        // Signals before super, so subscribed streams end while the view still exists; progress is
        // hidden afterwards.
        destroyViewSubject.onNext(true)
        super.onDestroyView()
        showProgress(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        applyBackgroundColor(false)
        // Example: a title resource of 0 and an empty title give false, so the home button is off,
        // the title hidden and the logo shown.
        val showNavigation = getTitleRes() != 0 || getTitle().isNotEmpty()
        setHomeButtonEnabled(showNavigation)
        setToolbarVisible(showNavigation)

        super.onViewCreated(view, savedInstanceState)

        // Runs after super.onViewCreated; a set navigationIconRes wins, otherwise a back icon is
        // set only when a title shows.
        if (navigationIconRes != 0) {
            (activity as? IntellijActivity)?.toolbar?.setNavigationIcon(navigationIconRes)
        } else if (showNavigation) {
            (activity as? IntellijActivity)?.toolbar?.setNavigationIcon(CloseIcon.BACK.iconId)
        }

    }
}
