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
import moxy.MvpAppCompatFragment
import org.melvorix.ui_common.moxy.activities.IntellijActivity
import org.melvorix.ui_common.utils.setBarColorsWithFallback
import theme.ThemeProvider

/**
 * Base of the games-section Moxy screens that give their layout, title and status bar colour as
 * properties (the bingo card screen): dependencies are injected before the fragment and its
 * presenter are created, the layout is layoutId and the views are set up in onInitView. On resume
 * it applies titleRes and statusBarColor and shows the bottom navigation only when
 * hasBottomNavigation and isBottomMenuVisible both allow it. Progress and errors go to the host
 * activity, as [BaseGamesFragment] does.
 */
abstract class BaseGameMvpFragment : MvpAppCompatFragment() {

    @LayoutRes
    protected open val layoutId: Int = 0

    @StringRes
    protected open val titleRes: Int = 0

    @AttrRes
    protected open val statusBarColor: Int = android.R.attr.statusBarColor

    protected open val isBottomMenuVisible: Boolean = true

    protected open fun hasBottomNavigation(): Boolean = true

    protected open fun injectDependencies() {}

    protected open fun onInitView() {}

    open fun showProgress(show: Boolean) {
        (activity as? IntellijActivity)?.setProgressVisible(show)
    }

    open fun showError(throwable: Throwable) {
        (activity as? IntellijActivity)?.showError(throwable)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        injectDependencies()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(layoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onInitView()
    }

    override fun onResume() {
        super.onResume()
        if (titleRes != 0) (activity as? AppCompatActivity)?.supportActionBar?.setTitle(titleRes)
        activity?.window?.setBarColorsWithFallback(
            requireContext(),
            statusBarColor,
            android.R.attr.statusBarColor,
            (activity?.application as? ThemeProvider)?.isDarkTheme() ?: false
        )
        (activity as? BooleanToggleView)?.setChecked(hasBottomNavigation() && isBottomMenuVisible)
    }
}
