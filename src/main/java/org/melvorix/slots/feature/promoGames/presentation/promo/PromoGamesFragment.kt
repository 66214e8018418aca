/*
 * Lists promo games in a vertical recycler and can prompt the user to log in for a chosen game.
 * The adapter is created lazily with the presenter's click handler, so its first use in
 * onScreenReady needs the presenter already in place. The presenter pushes games through
 * showPromoItems and can call showPromoGame, which opens a dialog whose positive button hands that
 * same game back to openLoginScreen. onPreCreate injects the presenter factory through a Dagger
 * component built on the application's app component.
 */
package org.melvorix.slots.feature.promoGames.presentation.promo

import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseToolbarFragment
import decoration.TopSpacingDecoration
import kotlinx.android.synthetic.main.recycler_view_fragment.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import org.melvorix.games.R
import org.melvorix.slots.di.DaggerAppComponent
import org.melvorix.slots.di.DiComponent
import org.melvorix.slots.feature.dialogs.presentation.CustomAlertDialog
import org.melvorix.slots.feature.promoGames.presentation.balance.BalancePresenter
import org.melvorix.slots.presentation.application.ApplicationLoader
import app.promo.games.PromoGameType
import app.promo.games.PromoGamesAdapter
import app.promo.games.PromoGamesView
import javax.inject.Inject

class PromoGamesFragment : BaseToolbarFragment(), PromoGamesView {

    @InjectPresenter
    lateinit var presenter: BalancePresenter

    @Inject
    lateinit var balancePresenterFactory: DiComponent.BalancePresenterInjector

    override val layoutResId: Int
        get() = R.layout.recycler_view_fragment

    override fun onScreenReady() {
        // The layout manager takes the recycler's own context, giving a vertical list.
        recycler_view.layoutManager = LinearLayoutManager(recycler_view.context)
        recycler_view.addItemDecoration(TopSpacingDecoration(R.dimen.padding_16))

        // This first read of adapter is what creates it, reading presenter at that moment.
        recycler_view.adapter = adapter
    }

    override fun onPreCreate() {
        DaggerAppComponent.builder().appComponent(ApplicationLoader.instance.appComponent).build().injectPromoGamesFragment(this)
    }

    override fun showPromoGame(promoItem: PromoGameType) {
        // The dialog carries title, message, positive and negative labels; only the positive
        // button leads to login for promoItem, and any other button does nothing here.
        CustomAlertDialog.newInstance(
            requireContext().getString(R.string.need_registration_title),
            requireContext().getString(R.string.need_bonus_registration_message),
            requireContext().getString(R.string.login),
            requireContext().getString(R.string.later)
        ) { _, button ->
            if (button == CustomAlertDialog.DialogButton.POSITIVE) presenter.openLoginScreen(promoItem)
        }.show(childFragmentManager, CustomAlertDialog.TAG)
    }

    override fun showPromoItems(items: List<PromoGameType>) {
        // Items from the presenter go straight to the adapter; an empty list is passed the same
        // way.
        adapter.setItems(items)
    }

    /**
     * Keeps the bottom navigation shown while this screen is open.
     */
    override val isBottomNavVisible: Boolean
        get() = true

    /**
     * Lazy because presenter::onPromoGameClicked is a bound reference that reads the lateinit
     * presenter when created; building it earlier, before Moxy assigns the presenter, would throw.
     */
    private val adapter: PromoGamesAdapter by lazy {
        PromoGamesAdapter(listOf(), presenter::onPromoGameClicked)
    }

    @ProvidePresenter
    fun providePresenter(): BalancePresenter {
        // The factory comes from onPreCreate injection and receives the router found for this
        // fragment.
        return balancePresenterFactory.createPresenter(findRouter())
    }
}
