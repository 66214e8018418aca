/*
 * Shows the gift quests in a list and starts the game a quest points to. A quest click goes to the
 * presenter. The presenter looks up the game name and calls updateGameClick back on this view.
 * Native games open directly. Web games go back to the presenter to choose a wallet, which then
 * calls startWebGameActivity, showNoBalancesError or showBalancesListDialog here. The injected
 * presenterLazy must be set in onPreCreate before providePresenter reads it.
 */
package com.drarorix.gamesui.features.onexgifts.fragments

import androidx.recyclerview.widget.LinearLayoutManager
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon
import com.drarorix.gamesui.R
import com.drarorix.gamesui.di.FeatureGamesComponentProvider
import com.drarorix.gamesui.features.common.TorsaRiaUtils
import com.drarorix.gamesui.features.common.WalletForGame
import com.drarorix.gamesui.features.common.views.SpacesRecyclerItemDecoration
import com.drarorix.gamesui.features.onexgifts.adapter.OneXGiftsQuestsAdapter
import com.drarorix.gamesui.features.onexgifts.presenters.OneXGiftsPresenter
import com.drarorix.gamesui.features.onexgifts.views.OneXGiftsView
import com.drarorix.gamesui.features.webgames.activities.WebGameActivity
import com.melvorix.moxy.fragments.IntellijFragment
import com.melvorix.torsaria.features.santa.models.one_x_gifts.OneXGiftsInfo
import com.melvorix.utils.ColorAssistant
import com.melvorix.utils.SnackbarUtils
import com.melvorix.utils.setDrawableTint
import com.melvorix.viewcomponents.ReturnValueDialog
import dagger.Lazy
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_one_x_gifts_quests.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class OneXGiftsQuestsFragment : IntellijFragment(), OneXGiftsView {

    /**
     * providePresenter takes the instance from this Lazy, so the component builds the presenter
     * that moxy keeps.
     */
    @Inject
    lateinit var presenterLazy: Lazy<OneXGiftsPresenter>

    @InjectPresenter
    lateinit var presenter: OneXGiftsPresenter

    /**
     * Created lazily so the presenter is already injected by first use; a quest item click goes to
     * presenter.updateTorsaRia.
     */
    private val questsAdapter by lazy { OneXGiftsQuestsAdapter(presenter::updateTorsaRia) }

    /**
     * Used for both the single-wallet launch and a wallet picked in the dialog, so both pass the
     * same arguments to WebGameActivity.
     */
    private fun startWebGame(walletId: Long, gameTypeId: Int) {
        WebGameActivity.start(requireContext(), gameTypeId, walletId)
    }

    override fun onSupportActionBarReady() {
        super.onSupportActionBarReady()
        // Tints the backgrounds of these three views with the theme attribute.
        listOf(cup, wheel, ticket)
            .forEach {
                it.background.setDrawableTint(requireContext(), R.attr.primaryColor_to_dark)
            }

        // Wires the quest list: a linear layout manager, spacing from R.dimen.padding, and the
        // lazily built adapter.
        recycler_view_gift.apply {
            layoutManager = LinearLayoutManager(recycler_view_gift.context)
            addItemDecoration(SpacesRecyclerItemDecoration(R.dimen.padding))
            adapter = questsAdapter
        }
    }

    /**
     * Injection must run here so that presenterLazy is set before providePresenter reads it;
     * otherwise the lateinit access throws.
     */
    override fun onPreCreate() {
        (requireActivity().application as FeatureGamesComponentProvider)
            .getFeatureGamesComponent()
            .injectGiftsQuests(this)
    }

    override fun layoutResId() = R.layout.fragment_one_x_gifts_quests

    @ProvidePresenter
    fun providePresenter(): OneXGiftsPresenter = presenterLazy.get()

    /**
     * Native types open at once with the resolved name. Web types still need a wallet, so the
     * presenter's reply comes back through the wallet callbacks below.
     */
    override fun updateGameClick(
        gameName: String,
        type: TorsaRiaTypeCommon
    ) {
        when (type) {
            is TorsaRiaTypeCommon.TorsaRiaTypeNative -> {
                TorsaRiaUtils.openGame(requireContext(), type.gameType, gameName)
            }
            is TorsaRiaTypeCommon.TorsaRiaTypeWeb -> {
                presenter.onWebGameClicked(type)
            }
        }
    }

    override fun startWebGameActivity(
        walletId: Long,
        gameTypeId: Int
    ) {
        startWebGame(walletId, gameTypeId)
    }

    override fun showNoBalancesError() {
        SnackbarUtils.showWithResId(
            requireActivity(),
            R.string.get_balance_list_error
        )
    }

    /**
     * The chosen item's walletId is paired with the gameTypeId captured here to start the game.
     */
    override fun showBalancesListDialog(
        walletsForGame: List<WalletForGame>,
        gameTypeId: Int
    ) {
        ReturnValueDialog.show(
            childFragmentManager,
            R.string.choose_type_account,
            walletsForGame,
            { startWebGame(it.walletId, gameTypeId) }
        )
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // This hint can arrive before the presenter is set, and the isInitialized check keeps the
        // lateinit read from throwing. Each time the page becomes visible, the info is loaded
        // again, on top of the load done in attachView.
        if (::presenter.isInitialized && isVisibleToUser) {
            presenter.loadGiftsInfo()
        }
    }

    /**
     * Replaces the list with the quests from the newest info.
     */
    override fun updateInfo(info: OneXGiftsInfo) {
        questsAdapter.setItems(info.quests)
    }
}
