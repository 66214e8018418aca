/*
 * Hosts the callback screen as two tabs, the request form and its history, in a view pager linked
 * to a tab layout. Dagger injects the presenter factory in onPreCreate, and createPresenter then
 * uses it with the router found for this fragment. Back clicks go to that presenter.
 */
package org.melvorix.slots.feature.support.callback.presentation.callback

import androidx.appcompat.widget.Toolbar
import base.BaseToolbarFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_callback_parent.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import org.melvorix.games.R
import org.melvorix.slots.di.DiComponent
import org.melvorix.slots.di.SlotsComponentHolder
import org.melvorix.slots.account.support.callback.SupportCallbackFragment
import org.melvorix.slots.account.support.callback.SupportCallbackHistoryFragment
import org.melvorix.slots.util.PagerAdapterFactory
import org.melvorix.slots.util.extensions.setupWithFragments

class SupportCallbackMainFragment : BaseToolbarFragment() {
    override val layoutResId: Int
        get() = R.layout.fragment_callback_parent

    override val toolbar: Toolbar?
        get() = toolbar_callback

    @InjectPresenter
    lateinit var presenter: SupportCallbackMainPresenter

    @Inject
    lateinit var supportCallbackMainPresenterFactory: DiComponent.SupportCallbackMainPresenterInjector

    override val actionBarTitle: Int
        get() = R.string.call_back

    override val isBackVisible: Boolean get() {
        return true
    }

    override fun onPreCreate() {
        SlotsComponentHolder.getComponent().injectSupportCallbackMainFragment(this)
    }

    override fun onScreenReady() {
        // Keeps this fragment instance across activity recreation.
        setRetainInstance(true)

        val callbackFragment = SupportCallbackFragment()
        val callbackHistoryFragment = SupportCallbackHistoryFragment()

        setupWithFragments(
            true,
            true,
            true,
            listOf(callbackFragment, callbackHistoryFragment)
        )

        tab_layout.setupWithViewPager(view_pager)

        // Tab order here is form then history; the lambdas hand the pager adapter the instances
        // built above instead of creating new ones.
        val tabs = mutableListOf(
            Pair(getString(R.string.support_get_call), { callbackFragment }),
            Pair(getString(R.string.support_history), { callbackHistoryFragment })
        )
        view_pager.adapter = PagerAdapterFactory.createLazyPagerAdapter(childFragmentManager, tabs)
    }

    override fun onBackClicked() {
        presenter.onBackPressed()
    }

    @ProvidePresenter
    fun createPresenter(): SupportCallbackMainPresenter {
        // Uses the factory injected in onPreCreate, so that injection has to happen before Moxy
        // asks for the presenter.
        return supportCallbackMainPresenterFactory.createPresenter(findRouter())
    }
}
