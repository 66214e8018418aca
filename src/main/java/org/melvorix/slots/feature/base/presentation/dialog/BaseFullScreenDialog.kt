/*
 * Serves as a base for full-screen Moxy dialog fragments that show a layout with a toolbar.
 * onCreate calls initialize and then applies the full-screen style. onCreateView inflates
 * getLayoutId, and onStart stretches the window to fill its parent. Once the view exists,
 * onViewReady runs, and the view under ViewIds.toolbar receives the navigation listener, the icon
 * and an optional title. Progress and error display are forwarded to the host when it is an
 * IntellijActivity.
 */
package org.melvorix.slots.feature.base.presentation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import app.ui.ids.ViewIds
import io.reactivex.subjects.PublishSubject
import welmetec.WelmeTecMvpView
import moxy.MvpAppCompatDialogFragment
import org.melvorix.games.R
import org.melvorix.slots.util.extensions.prepareForDialog
import org.melvorix.ui_common.moxy.activities.IntellijActivity

abstract class BaseFullScreenDialog : MvpAppCompatDialogFragment(), WelmeTecMvpView {

    val views = mutableMapOf<Int, View?>()

    private val destroySignal = PublishSubject.create<Boolean>()
    private val detachSignal = PublishSubject.create<Boolean>()

    @LayoutRes
    protected open fun getLayoutId(): Int {
        return 0
    }

    @StringRes
    protected open fun getTitleRes(): Int {
        return 0
    }

    @DrawableRes
    protected open fun getNavigationIconRes(): Int {
        return 0
    }

    /**
     * By default, navigation closes the dialog.
     */
    protected open fun getNavigationClickListener(): View.OnClickListener {
        return View.OnClickListener { dismiss() }
    }

    protected open fun initialize() {
        // do nothing
    }

    override fun showError(throwable: Throwable) {
        (activity as? IntellijActivity)?.showError(throwable)
    }

    override fun setProgressVisible(visible: Boolean) {
        (activity as? IntellijActivity)?.setProgressVisible(visible)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        initialize()
        super.onCreate(savedInstanceState)
        fragmentManager?.prepareForDialog()
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroySignal.onNext(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViews()
    }

    override fun onDetach() {
        super.onDetach()
        detachSignal.onNext(true)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before toolbar setup; if the layout has no view with that id, the toolbar steps do
        // nothing.
        onViewReady()
        (findCachedView(ViewIds.toolbar) as Toolbar?)?.setNavigationOnClickListener(getNavigationClickListener())
        (findCachedView(ViewIds.toolbar) as Toolbar?)?.setNavigationIcon(getNavigationIconRes())
        // The title is set only for a non-zero resource, so the toolbar otherwise keeps its layout
        // title.
        if (getTitleRes() != 0) {
            (findCachedView(ViewIds.toolbar) as Toolbar?)?.title = getString(getTitleRes())
        }
    }

    protected open fun onViewReady() {
        // do nothing
    }

    open fun clearViews() {
        views.clear()
    }

    /**
     * Returns the cached view, or finds it in the current view and caches it. Misses are not
     * cached, so a missing id is searched again on each call, and the result is null before a view
     * exists.
     */
    fun findCachedView(id: Int): View? {
        return views[id] ?: view?.findViewById<View>(id)?.apply {
            views[id] = this
        }
    }
}
