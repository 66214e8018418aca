/*
 * Builds a toolbar screen with two cashback tabs, slots and games, in a ViewPager. The back button
 * and a rules menu item are forwarded to NavigationCashbackPresenter. onPreCreate must inject the
 * presenter factory before providePresenter runs, because that factory is lateinit. onScreenReady
 * creates each child fragment once and passes the same instances to the tab setup and the pager
 * adapter. The rules click passes the pager's current index, which the presenter turns into a
 * rules entry.
 */
package org.melvorix.slots.feature.cashback.presentation

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import base.BaseToolbarFragment
import app.ui.ids.ViewIds
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.di.DiComponent
import org.melvorix.slots.di.SlotsComponentHolder
import org.melvorix.slots.feature.cashback.games.presentation.fragments.GamesCashBackFragment
import org.melvorix.slots.feature.cashback.slots.presentation.SlotsCashbackFragment
import org.melvorix.slots.util.PagerAdapterFactory
import org.melvorix.slots.util.extensions.initFragmentTabs
import mvp.findRouter

class NavigationCashbackFragment : BaseToolbarFragment() {

    /**
     * Set by the injection in onPreCreate; reading it earlier throws.
     */
    @Inject
    lateinit var navigationCashbackPresenterFactory: DiComponent.NavigationCashbackPresenterInjector

    override val layoutResId: Int
        get() = R.layout.fragment_navigation

    @InjectPresenter
    lateinit var presenter: NavigationCashbackPresenter

    @ProvidePresenter
    fun providePresenter() =
        navigationCashbackPresenterFactory.createPresenter(findRouter())

    override fun setupToolbar() {
        super.setupToolbar()
        // Because toolbar is looked up in the view, a null view means the menu and listener are
        // skipped without error.
        toolbar?.inflateMenu(R.menu.menu_rule)
        toolbar?.setOnMenuItemClickListener {
            onRuleMenuClick(it)
        }
    }

    /**
     * Returns true for every item, so all clicks count as handled, but only open_rule does
     * anything.
     */
    private fun onRuleMenuClick(item: MenuItem): Boolean {
        if (item.itemId == R.id.open_rule) {
            // Index 0 is the slots page and 1 the games page, following the list order given to
            // the adapter below. requireView throws if the view is gone.
            val currentItemId = requireView().findViewById<ViewPager>(ViewIds.view_pager).currentItem
            presenter.openRules(currentItemId)
        }
        return true
    }

    override val actionBarTitleRes: Int
        get() = R.string.cash_back

    /**
     * Looked up on each access, so it is null before the view exists or after it is destroyed.
     */
    override val toolbar: Toolbar? get() {
        return view?.findViewById(ViewIds.toolbar_favorite)
    }

    override val isBackVisible: Boolean get() = true

    override fun onBackClicked() {
        presenter.onBackClicked()
    }

    override fun onScreenReady() {
        super.onScreenReady()
        with(requireView()) {

            // These instances are shared by the tabs and the pager pages below.
            val slotsCashbackFragment = SlotsCashbackFragment()
            val gamesCashBackFragment = GamesCashBackFragment()

            initFragmentTabs(
                this@NavigationCashbackFragment,
                hideText = true,
                scrollAble = true,
                addAutoScroll = true,
                listOf(slotsCashbackFragment, gamesCashBackFragment)
            )

            // The order of this list fixes the index that openRules later receives.
            findViewById<ViewPager>(ViewIds.view_pager).adapter = PagerAdapterFactory.createTitledPagerAdapter(
                childFragmentManager,
                listOf(
                    Pair(getString(R.string.bottom_label_main), slotsCashbackFragment),
                    Pair(getString(R.string.bottom_label_games), gamesCashBackFragment)
                )
            )

        }
    }

    /**
     * Must run before the presenter is provided.
     */
    override fun onPreCreate() {
        SlotsComponentHolder.getComponent().injectNavigationCashbackFragment(this)
    }
}
