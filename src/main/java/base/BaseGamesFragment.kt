package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.AttrRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import app.ui.contract.BooleanToggleView
import com.melvorix.moxy.ToolbarHolder
import com.melvorix.utils.openUpTrueContext
import moxy.MvpAppCompatFragment
import org.melvorix.ui_common.moxy.activities.IntellijActivity
import org.melvorix.ui_common.utils.setBarColorsWithFallback
import theme.ThemeProvider

/**
 * Base of the games section list screens (bingo games, cashback game choice): a Moxy fragment
 * whose dependencies are injected before it is created, whose layout is getLayoutId and whose
 * views are set up in initViews. On resume it applies its title, status bar colour, toolbar and
 * bottom navigation; a full-screen screen hides both bars. Progress and errors go to the host
 * activity, as the app's other fragment bases do.
 */
abstract class BaseGamesFragment : MvpAppCompatFragment() {

    @LayoutRes
    protected open fun getLayoutId(): Int = 0

    protected open fun inject() {}

    protected open fun injectDependencies() {}

    protected open fun initViews() {}

    @StringRes
    protected open fun getTitle(): Int = 0

    @AttrRes
    protected open fun getStatusBarColor(): Int = android.R.attr.statusBarColor

    protected open fun needFullScreen(): Boolean = false

    protected open fun needShowToolbar(): Boolean = true

    protected open fun isToolbarEnabled(): Boolean = true

    protected open fun isBottomNavHidden(): Boolean = false

    open fun handleError(error: Throwable) {
        showError(error)
    }

    open fun showProgress(show: Boolean) {
        (activity as? IntellijActivity)?.setProgressVisible(show)
    }

    open fun showError(throwable: Throwable) {
        (activity as? IntellijActivity)?.showError(throwable)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        inject()
        injectDependencies()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onResume() {
        super.onResume()
        if (getTitle() != 0) (activity as? AppCompatActivity)?.supportActionBar?.setTitle(getTitle())
        activity?.window?.setBarColorsWithFallback(
            requireContext(),
            getStatusBarColor(),
            android.R.attr.statusBarColor,
            (activity?.application as? ThemeProvider)?.isDarkTheme() ?: false
        )
        (requireContext().openUpTrueContext() as? ToolbarHolder)?.isToolbarVisible =
            !needFullScreen() && needShowToolbar() && isToolbarEnabled()
        (activity as? BooleanToggleView)?.setChecked(!needFullScreen() && !isBottomNavHidden())
    }
}
