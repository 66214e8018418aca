/*
 * Base for dialog fragments that cover the whole screen. onCreate applies the full-screen style,
 * onCreateView inflates the subclass layout, and onStart stretches the window to match its parent
 * in both directions. After the view exists, initViews runs, and then an optional toolbar in the
 * layout gets its navigation click, icon and title from the subclass hooks. Progress and errors go
 * to the host activity when it is an IntellijActivity.
 */
package org.melvorix.slots.base.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import com.melvorix.moxy.activities.IntellijActivity
import com.melvorix.moxy.views.BaseNewView
import io.reactivex.subjects.PublishSubject
import moxy.MvpAppCompatDialogFragment
import org.melvorix.games.R
import org.melvorix.slots.util.extensions.prepareForDialog as attachWithInjection

abstract class BaseFullScreenDialog : MvpAppCompatDialogFragment(), BaseNewView {

    private val destroySubject = PublishSubject.create<Boolean>()
    private val detachSubject = PublishSubject.create<Boolean>()

    @LayoutRes
    protected open fun getLayoutId(): Int = 0

    @DrawableRes
    protected open fun getNavigationIconRes(): Int = 0

    protected open fun getTitleRes(): Int = 0


    override fun showProgress(show: Boolean) {
        (activity as? IntellijActivity)?.showProgress(show)
    }

    protected open fun getNavigationClickListener(): View.OnClickListener {
        // By default the navigation button only dismisses the dialog.
        return View.OnClickListener { dismiss() }
    }

    override fun showError(throwable: Throwable) {
        (activity as? IntellijActivity)?.showError(throwable)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentManager?.attachWithInjection()
        // The style must be set here, before the framework builds the dialog, or it would not
        // apply.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // getLayoutId must be overridden, because the default 0 is not a layout that can be
        // inflated.
        return inflater.inflate(getLayoutId(), container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        destroySubject.onNext(true)
    }

    override fun onDetach() {
        super.onDetach()
        detachSubject.onNext(true)
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, after the dialog's window exists, so the dialog fills the screen both
        // ways.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    protected open fun initViews() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before the toolbar is configured, so toolbar settings made here are replaced
        // wherever the hooks below supply a value.
        initViews()

        // Layouts without this toolbar id are skipped by the safe call; the click listener is
        // always set, while the icon and title are set only when their resource is non-zero.
        requireView().findViewById<Toolbar>(org.melvorix.slots.R.id.toolbar)?.setNavigationOnClickListener(getNavigationClickListener())
        if (getNavigationIconRes() != 0) {
            requireView().findViewById<Toolbar>(org.melvorix.slots.R.id.toolbar)?.setNavigationIcon(getNavigationIconRes())
        }

        if (getTitleRes() != 0) {
            requireView().findViewById<Toolbar>(org.melvorix.slots.R.id.toolbar)?.title = getString(getTitleRes())
        }
    }
}
