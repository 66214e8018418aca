package base

import androidx.annotation.AttrRes
import androidx.annotation.StringRes
import org.melvorix.ui_common.moxy.fragments.BaseMoxyFragment
import org.melvorix.ui_common.utils.setBarColorsWithFallback
import theme.ThemeProvider

/**
 * Base of the games-section screens that give their title, status bar colour and injection as
 * hooks (the cash-back screen): a Moxy [BaseMoxyFragment] whose injection
 * runs injectDependencies, whose title is titleId and which applies statusBarColor on resume, as
 * [BaseGamesFragment] does. onlyMainGamesForAggregator and restored are the screen's own choices
 * and are only read by the screens themselves.
 */
abstract class BaseFragment : BaseMoxyFragment() {

    @StringRes
    protected open val titleId: Int = 0

    @AttrRes
    protected open val statusBarColor: Int = android.R.attr.statusBarColor

    protected open val onlyMainGamesForAggregator: Boolean = true

    protected open val restored: Boolean = false

    protected open fun injectDependencies() {}

    override fun inject() {
        super.inject()
        injectDependencies()
    }

    override fun getTitleRes(): Int = if (titleId != 0) titleId else super.getTitleRes()

    override fun onResume() {
        super.onResume()
        activity?.window?.setBarColorsWithFallback(
            requireContext(),
            statusBarColor,
            android.R.attr.statusBarColor,
            (activity?.application as? ThemeProvider)?.isDarkTheme() ?: false
        )
    }
}
