package base

import org.melvorix.ui_common.moxy.fragments.BaseMoxyFragment

/**
 * Base of the old social networks screen (profile.main.social.SocialNetworksFragment), written
 * from what it overrides: it injects itself before creation, and names its title and layout.
 * The wait dialog is the host activity's progress.
 */
abstract class BaseSocialFragment : BaseMoxyFragment() {

    protected open fun injectDependencies() {}

    protected abstract fun getTitleResId(): Int

    protected abstract fun getLayoutResId(): Int

    override fun inject() = injectDependencies()

    override fun getLayoutId(): Int = getLayoutResId()

    override fun getTitleRes(): Int = getTitleResId()

    open fun showWaitDialog(visible: Boolean) = showProgress(visible)
}
