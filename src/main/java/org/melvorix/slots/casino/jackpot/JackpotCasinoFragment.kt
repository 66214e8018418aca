/*
 * Shows the jackpot screen: the jackpot sum, games grouped by product in a list, and a toolbar
 * subtitle with the game count. Moxy gets the presenter from createPresenter, which builds a
 * Dagger component for slots and live casino, injects the lazy provider and returns its instance.
 * The presenter then drives the screen through the JackpotCasinoView methods. The products adapter
 * sends product, game and favourite clicks back to the presenter, and the dialog and game-opening
 * view commands are passed on to BaseCasinoFragment helpers.
 */
package org.melvorix.slots.casino.jackpot

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import org.melvorix.slots.casino.filter.filterbyproduct.ui.FilterByProductCasinoAdapter as CasinoProductsAdapter
import org.melvorix.slots.casino.base.BaseCasinoFragment
import org.melvorix.slots.casino.base.BaseCasinoPresenter
import org.melvorix.slots.di.casino.CasinoTypeModule
import org.melvorix.slots.di.casino.DaggerCasinoComponent
import casinofavourites.StoriesAdapterFactory
import casinomodels.AggregatorGame
import casinomodels.CasinoCategory
import dagger.Lazy
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.presentation.application.ApplicationLoader
import app.ui.ids.ViewIds
import org.melvorix.slots.casino.base.model.result.AggregatorProduct
import org.melvorix.slots.util.ContextColors
import org.melvorix.slots.util.StringUtils
import org.melvorix.ui_common.moxy.activities.IntellijActivity

class JackpotCasinoFragment : BaseCasinoFragment(), JackpotCasinoView {

    @Inject
    lateinit var presenterLazy: Lazy<JackpotCasinoPresenter>

    @InjectPresenter
    lateinit var presenter: JackpotCasinoPresenter

    @ProvidePresenter
    fun createPresenter(): JackpotCasinoPresenter {
        // Injection has to run first, because presenterLazy is only set by
        // injectJackpotCasinoFragment.
        DaggerCasinoComponent.builder()
            .setAppModule(ApplicationLoader.instance.appComponent.appModule())
            .setCasinoTypeModule(CasinoTypeModule(CasinoCategory.SLOTS_AND_LIVECASINO))
            .build()
            .injectJackpotCasinoFragment(this)
        return presenterLazy.get()
    }

    override fun layoutResId() = R.layout.fragment_casino_jackpot

    /**
     * Built on first use, which here is the first updateGame call, so createPresenterFavourites
     * and adapterHolder are not called before then.
     */
    private val favourites: StoriesAdapterFactory by lazy {
        StoriesAdapterFactory(createPresenterFavourites(), adapterHolder())
    }

    /**
     * Each callback reads presenter only when a click happens, so the presenter only has to be
     * bound by the time the list is shown.
     */
    private val adapter: CasinoProductsAdapter by lazy {
        CasinoProductsAdapter(
            { presenter.openProductScreen(it) },
            { presenter.openModeDialog(it) },
            { presenter.onFavoriteClicked(it) }
        )
    }

    override fun initViews() {
        super.initViews()
        setToolbarVisible(true)

        (activity as? IntellijActivity)?.getToolbar()?.apply {
            // Runs only when the host is an IntellijActivity with a toolbar; otherwise the safe
            // calls skip the colour change.
            setSubtitleTextColor(ContextColors.getColor(requireContext(), R.color.base_500))
        }

        requireView().findViewById<RecyclerView>(ViewIds.main_recycler_view).apply {
            layoutManager = LinearLayoutManager(this@JackpotCasinoFragment.context)
            // The qualified name is needed because inside apply a bare adapter would mean the
            // RecyclerView's own property.
            adapter = this@JackpotCasinoFragment.adapter
        }
    }

    override fun getTitleRes() = R.string.jackpot_title

    override fun updateTitleToolbar(count: Int) {
        // The delayed transition on the toolbar animates the subtitle change, and count picks the
        // plural form of games_in_all.
        TransitionManager.beginDelayedTransition((activity as? IntellijActivity)?.getToolbar() as ViewGroup)
        (activity as? IntellijActivity)?.getToolbar()?.subtitle =
            StringUtils.getQuantityString2(R.plurals.games_in_all, count)
    }

    override fun updateGame(game: AggregatorGame) {
        // Both the product list and the favourites factory get the new game, so its favourite
        // state matches in each.
        adapter.updateGameInProducts(game)
        favourites.updateFavourite(game)
    }

    override fun showJackpotGames(results: List<Pair<AggregatorProduct, List<AggregatorGame>>>) {
        adapter.setItems(results)
    }

    override fun getPresenter(): BaseCasinoPresenter<*> = presenter

    override fun setJackpot(jackpotSum: String) {
        requireView().findViewById<TextView>(ViewIds.jackpot_sum).text = jackpotSum
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // JackpotCasinoView$$State's command names, back onto the BaseCasinoFragment screens.
    override fun showNicknameDialog(
        mode: org.melvorix.slots.common.dialogs.PlayBottomDialog.ModeGame?,
        game: org.melvorix.slots.casino.base.model.AggregatorGame?,
        gameId: Long
    ) {
        // Nothing is shown unless both mode and game are non-null.
        if (mode != null && game != null) showCreateNicknameDialog(mode, game, gameId)
    }

    override fun openModeDialog(game: org.melvorix.slots.casino.base.model.AggregatorGame?, gameName: String, isFav: Boolean) {
        if (game != null) showPlayDialog(game, gameName, isFav)
    }

    override fun openGameWithWallet(result: aggregator.AggregatorWebResult, gameId: Long, balanceId: Long) =
        openWebGameWithBalance(result, gameId, balanceId)

    override fun showGameNoDemoToast() = showLoginRequired()

    override fun showAuthDialog() = showUnauthorized()

    override fun openGame(result: aggregator.AggregatorWebResult) = openWebGame(result)
}
