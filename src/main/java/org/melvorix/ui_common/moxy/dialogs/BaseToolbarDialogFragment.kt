/*
 * Shows a full-screen dialog fragment whose layout holds a toolbar with a title, a navigation icon
 * and a navigation click that dismisses the dialog by default. The full-screen style is set in
 * onCreate, before the dialog is built. The layout and toolbar are set up when the view is
 * created, and the status bar color is applied to the dialog window on every resume. Errors and
 * progress are passed to the host activity.
 */
package org.melvorix.ui_common.moxy.dialogs

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import welmetec.WelmeTecMvpView
import moxy.MvpAppCompatDialogFragment
import org.melvorix.ui_common.TextAppearanceRes
import org.melvorix.ui_common.moxy.activities.IntellijActivity
import org.melvorix.ui_common.utils.WindowBarUtils
import theme.ThemeProvider

abstract class BaseToolbarDialogFragment : MvpAppCompatDialogFragment(), WelmeTecMvpView {

    /**
     * Inflated unconditionally in onCreateView, so a subclass must return a real layout.
     */
    protected open fun getLayoutRes(): Int = 0

    @StringRes
    protected open fun getTitleRes(): Int = 0

    @IdRes
    protected open fun getToolbarId(): Int = 0

    @DrawableRes
    protected open fun getNavigationIconRes(): Int = 0

    protected open fun isStatusBarEnabled(): Boolean = true

    @AttrRes
    protected open fun getStatusBarColor(): Int = android.R.attr.statusBarColor

    protected open fun createNavigationClickListener(): View.OnClickListener = View.OnClickListener { dismiss() }

    override fun onCreate(savedInstanceState: Bundle?) {
        onPreCreate()
        Log.i("onCreate", "Current screen: ${this::class.java.simpleName}")
        super.onCreate(savedInstanceState)
        // setStyle takes effect only if called before the dialog is created, which happens after
        // onCreate, so the full-screen theme applies here.
        setStyle(DialogFragment.STYLE_NORMAL, TextAppearanceRes.AppTheme_Dialog_FullScreen)
    }

    private var toolbar: Toolbar? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(
        getLayoutRes(),
        container,
        false
    )

    override fun onResume() {
        super.onResume()

        // Applied again on each resume, so the dialog window gets the colors back after returning.
        if (isStatusBarEnabled()) {
            applyStatusBarColor()
        }
    }

    private fun applyStatusBarColor() {
        if (activity == null) return
        if (activity?.window == null) return

        // Treated as not dark when the application does not implement ThemeProvider.
        val isDarkTheme = (activity?.application as? ThemeProvider)?.isDarkTheme() ?: false

        // The subclass attribute is tried first, with the platform statusBarColor attribute as the
        // fallback.
        dialog?.window?.let { window ->
            WindowBarUtils.setBarColorsWithFallback(
                window = window,
                context = requireContext(),
                colorAttrRes = getStatusBarColor(),
                fallbackColorAttrRes = android.R.attr.statusBarColor,
                isDarkNavBar = isDarkTheme,
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // findViewById returns null when the id is not found, and every toolbar call below is then
        // skipped.
        toolbar = view.findViewById(getToolbarId())
        toolbar?.setNavigationOnClickListener(createNavigationClickListener())
        if (getNavigationIconRes() != 0) {
            toolbar?.setNavigationIcon(getNavigationIconRes())
        }
        // The title is set only from a non-zero resource; otherwise the layout's own title stays.
        if (getTitleRes() != 0) {
            toolbar?.title = getString(getTitleRes())
        }

        // The subclass hook runs after the toolbar is configured.
        onPostViewCreated()
    }

    protected open fun onPostViewCreated() = Unit

    protected open fun onPreCreate() = Unit

    /**
     * Forwarded only when the host activity is an IntellijActivity; otherwise ignored.
     */
    override fun showError(throwable: Throwable) {
        (activity as? IntellijActivity)?.showError(throwable)
    }

    override fun setProgressVisible(progressVisible: Boolean) {
        (activity as? IntellijActivity)?.setProgressVisible(progressVisible)
    }

    companion object
}
