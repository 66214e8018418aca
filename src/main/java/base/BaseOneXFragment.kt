package base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import app.ui.base.BaseMvpFragment
import org.melvorix.ui_common.utils.setBarColorsWithFallback
import theme.ThemeProvider

/**
 * Base of the games screens built on the app's Moxy fragment: the layout comes from the
 * constructor or getLayoutId, dependencies are injected before the fragment (and its presenters)
 * is created, and the views are set up once the view exists. The status bar icons follow
 * isLightStatusBar (by default the theme) and the bottom navigation follows
 * isBottomNavigationVisible.
 */
abstract class BaseOneXFragment(@LayoutRes private val contentLayoutId: Int = 0) : BaseMvpFragment() {

    @LayoutRes
    protected open fun getLayoutId(): Int = contentLayoutId

    protected open fun inject() {}

    protected open fun injectDependencies() {}

    protected open fun onInitView(savedInstanceState: Bundle?) {}

    protected open fun initViews() {}

    /** Dark status bar icons on a light bar; by default for a light theme. */
    protected open fun isLightStatusBar(): Boolean =
        (activity?.application as? ThemeProvider)?.isDarkTheme() != true

    protected open fun isBottomNavigationVisible(): Boolean = super.bottomNavVisible

    override val bottomNavVisible: Boolean
        get() = isBottomNavigationVisible()

    override fun layoutResId(): Int = getLayoutId()

    override fun onCreate(savedInstanceState: Bundle?) {
        inject()
        injectDependencies()
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onInitView(savedInstanceState)
        initViews()
    }

    override fun setupStatusBar() {
        if (darkStatusBarFlag) {
            super.setupStatusBar()
            return
        }
        activity?.window?.setBarColorsWithFallback(
            requireContext(),
            statusBarColor,
            android.R.attr.statusBarColor,
            !isLightStatusBar()
        )
    }
}
