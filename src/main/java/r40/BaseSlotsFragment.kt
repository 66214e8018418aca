package r40

import org.melvorix.slots.base.BaseFragment
import org.melvorix.slots.base.BasePresenter

/** The presenter of an older slots-section screen (its base presenter over a view). */
typealias SlotsPresenter<V> = BasePresenter<V>

/**
 * The base of the older slots-section screens (casino CasinoFilterFragment): the slots BaseFragment
 * under the hook names those screens override. getLayoutRes is the content layout, setupViews runs
 * when the view is ready (initViews), getNavigationIconType is the toolbar navigation icon (0 for
 * the default) and getBasePresenter is the screen's presenter.
 */
abstract class BaseSlotsFragment : BaseFragment() {

    protected open fun getLayoutRes(): Int = 0

    override fun getLayoutId(): Int = getLayoutRes()

    abstract fun getBasePresenter(): SlotsPresenter<*>

    override fun getPresenter(): BasePresenter<*>? = getBasePresenter()

    protected open fun setupViews() {}

    override fun initViews() {
        super.initViews()
        setupViews()
    }

    protected open fun getNavigationIconType(): Int = 0

    override val navigationIconRes: Int
        get() = getNavigationIconType()
}
