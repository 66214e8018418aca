package org.melvorix.ui_common.moxy.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.annotation.AttrRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment
import moxy.MvpAppCompatDialogFragment
import org.melvorix.ui_common.TextAppearanceRes
import org.melvorix.ui_common.moxy.activities.IntellijActivity
import org.melvorix.ui_common.utils.WindowBarUtils
import theme.ThemeProvider

/**
 * Full-screen Moxy dialog whose content is the layout [layoutRes] set on the dialog itself (the
 * subclass reads its views from the dialog). [initArguments] runs before the presenters are
 * created, so a subclass reads its arguments and injects its presenter there. The status bar takes
 * the colour of the attribute [themeColorRes], as BaseToolbarDialogFragment colours it.
 */
abstract class BaseMoxyDialog : MvpAppCompatDialogFragment() {

    @get:LayoutRes
    protected abstract val layoutRes: Int

    /** The root view of the layout, the frame the dialog's views move in. */
    @get:IdRes
    protected abstract val rootViewId: Int

    @get:AttrRes
    protected abstract val themeColorRes: Int

    protected open fun initArguments() = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        initArguments()
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, TextAppearanceRes.AppTheme_Dialog_FullScreen)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setContentView(layoutRes)
        return dialog
    }

    override fun onResume() {
        super.onResume()
        val window = dialog?.window ?: return
        WindowBarUtils.setBarColorsWithFallback(
            window = window,
            context = requireContext(),
            colorAttrRes = themeColorRes,
            fallbackColorAttrRes = android.R.attr.statusBarColor,
            isDarkNavBar = (activity?.application as? ThemeProvider)?.isDarkTheme() ?: false,
        )
    }

    open fun showError(throwable: Throwable) {
        (activity as? IntellijActivity)?.showError(throwable)
    }
}
