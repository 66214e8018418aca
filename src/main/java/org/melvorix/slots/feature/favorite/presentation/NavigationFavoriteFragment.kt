/*
 * Runs the favourites screen: a toolbar with a delete action above a pager of three child lists
 * (slots favourites, live-casino favourites and games favourites), driven by
 * NavigationFavoritePresenter. The three child fragments are created once for each host instance.
 * The same objects go to setupFragments, to the pager adapter and to showCodeSent, so refresh
 * calls reach the instances the pager was given. The presenter shows or hides the delete item
 * through setProgressVisible11 after each favourites check. Confirming the delete dialog runs
 * deleteAllFavorites, and its success calls showCodeSent so every child reloads.
 */
package org.melvorix.slots.feature.favorite.presentation

import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import base.BaseToolbarFragment
import app.favorite.di.ActivationView
import javax.inject.Inject
import casino.games.GameCategory
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import org.melvorix.games.R
import org.melvorix.slots.di.DiComponent
import org.melvorix.slots.di.SlotsComponentHolder
import org.melvorix.slots.feature.dialogs.presentation.CustomAlertDialog
import org.melvorix.slots.feature.favorite.presentation.casino.CasinoFavoriteFragment
import org.melvorix.slots.account.favorite.games.GamesFavoritesFragment
import org.melvorix.slots.util.PagerAdapterFactory
import org.melvorix.slots.util.extensions.setupFragments
import app.ui.contract.RefreshView

class NavigationFavoriteFragment : BaseToolbarFragment(), ActivationView, RefreshView {

    /**
     * Injected in onPreCreate; providePresenter reads this lateinit factory, so that injection has
     * to happen before the presenter is created.
     */
    @Inject
    lateinit var navigationFavoritePresenterFactory: DiComponent.NavigationFavoritePresenterInjector
    private val casinoSlotsFragment =
        CasinoFavoriteFragment.newInstance(GameCategory.SLOTS)
    private val casinoLiveFragment =
        CasinoFavoriteFragment.newInstance(GameCategory.LIVE_CASINO)
    private val gamesFragment =
        GamesFavoritesFragment()

    @InjectPresenter
    lateinit var presenter: NavigationFavoritePresenter

    /**
     * Only a POSITIVE result starts deletion; any other button result just dismisses the dialog.
     */
    private fun showDeleteDialog() {
        CustomAlertDialog.newInstance(
            title = getString(R.string.delete_all_favorite_games),
            message = getString(R.string.delete_message),
            positiveButton = getString(R.string.remove_push),
            negativeButton = getString(R.string.cancel),
            listener = { dialog, resultCode ->
                when (resultCode) {
                    CustomAlertDialog.DialogButton.POSITIVE -> {
                        presenter.deleteAllFavorites()
                    }
                    else -> dialog.dismiss()
                }
            }
        ).show(childFragmentManager, CustomAlertDialog.TAG)
    }

    override fun setupToolbar() {
        super.setupToolbar()
        toolbar?.inflateMenu(R.menu.menu_favorite)
        // Stays hidden until the presenter's favourites check reports at least one favourite
        // through setProgressVisible11.
        toolbar?.menu?.findItem(R.id.delete)?.isVisible = false
        toolbar?.setOnMenuItemClickListener { item ->
            if (item.itemId == R.id.delete) {
                showDeleteDialog()
            }
            // Returning true marks every menu item click as handled, not only the delete item.
            true
        }
    }

    /**
     * Called by the presenter after a successful delete-all, so each of the three pages reloads
     * its list.
     */
    override fun showCodeSent() {
        casinoLiveFragment.refresh()
        casinoSlotsFragment.refresh()
        gamesFragment.refresh()
    }

    override fun onScreenReady() {
        super.onScreenReady()
        setupFragments(
            view = this,
            vertical = true,
            horizontal = true,
            sticky = true,
            fragments = listOf(
                casinoSlotsFragment,
                casinoLiveFragment,
                gamesFragment
            )
        )
        // Page titles follow the same order as the fragment list above: main, live, games.
        val viewPager: ViewPager = requireView().findViewById(R.id.view_pager)
        viewPager.adapter = PagerAdapterFactory.createTitledPagerAdapter(
            manager = childFragmentManager,
            listOf(
                Pair(getString(R.string.bottom_label_main), casinoSlotsFragment),
                Pair(getString(R.string.bottom_label_live), casinoLiveFragment),
                Pair(getString(R.string.bottom_label_games), gamesFragment),
            )
        )
    }

    override fun onBackClicked() {
        presenter.goBack()
    }

    override val layoutResId: Int get() = R.layout.fragment_navigation

    override val actionBarTitleRes: Int get() = R.string.favourites

    override val toolbar: Toolbar? get() = view?.findViewById(R.id.toolbar_favorite)

    override val isBackVisible: Boolean get() = true

    @ProvidePresenter
    fun providePresenter() = navigationFavoritePresenterFactory.createPresenter(findRouter())

    /**
     * CasinoFavoriteFragment.showWaitDialog reaches this through its parent RefreshView, and it
     * re-checks favourites so the delete item matches the new state.
     */
    override fun refresh() {
        presenter.checkFavorites()
    }

    /**
     * Shows or hides the toolbar delete item; it drives no progress indicator.
     */
    override fun setProgressVisible11(visible: Boolean) {
        toolbar?.menu?.findItem(R.id.delete)?.isVisible = visible
    }

    override fun onPreCreate() {
        SlotsComponentHolder.getComponent().injectNavigationFavoriteFragment(this)
    }

    companion object

}
