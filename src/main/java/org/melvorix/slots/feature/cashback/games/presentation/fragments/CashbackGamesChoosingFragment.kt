/*
 * Shows a two-column grid of games and a button that submits the chosen list to
 * CashBackChoosingPresenter. onPreCreate injects the presenter factory first, so createPresenter
 * can build the presenter. onScreenReady sets up the grid and asks the presenter to load games for
 * the number stored in the arguments. The presenter then calls back either showGames, which fills
 * the adapter and wires the button, or showEmptyState, which runs the optional callback and
 * navigates back.
 */
package org.melvorix.slots.feature.cashback.games.presentation.fragments

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseToolbarFragment
import app.cashback.injection.GamesListView
import app.zenvalix.ZenvaLixAdapter
import com.google.android.material.button.MaterialButton
import com.drarorix.gamesmodel.common.configs.TorsaRiaTypeCommon as GameType2
import app.ui.ids.ViewIds
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import org.melvorix.games.R
import org.melvorix.slots.di.DaggerAppComponent
import org.melvorix.slots.di.DiComponent
import org.melvorix.slots.feature.cashback.games.presentation.presenters.CashBackChoosingPresenter
import org.melvorix.slots.feature.games.presentation.games.GameItem
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.util.ToastUtils

class CashbackGamesChoosingFragment : BaseToolbarFragment(), GamesListView {

    /**
     * Filled by onPreCreate. createPresenter reads it, so injection has to happen before the
     * presenter is created, or the lateinit access throws.
     */
    @Inject
    lateinit var cashBackChoosingPresenterFactory: DiComponent.CashBackChoosingPresenterInjector

    @InjectPresenter
    lateinit var presenter: CashBackChoosingPresenter

    /**
     * Assigned only in newInstance. showEmptyState calls it only when it has been assigned, since
     * an instance recreated by the system does not have it.
     */
    private lateinit var setGame: (() -> Unit)

    companion object {

        private val TAG = CashbackGamesChoosingFragment::class.java.simpleName

        // gameNumber goes into the arguments Bundle, so it survives recreation. The callback is
        // only stored in a field, so it does not survive.
        fun newInstance(callBack: () -> Unit, gameNumber: Int): CashbackGamesChoosingFragment {
            val fragment = CashbackGamesChoosingFragment()
            fragment.arguments = Bundle().apply {
                putInt("MONTH_GAME", gameNumber)
            }
            fragment.setGame = callBack
            return fragment
        }
    }

    override val layoutResId get() = R.layout.cashback_selector_layout

    override val actionBarTitleRes get() = R.string.one_x_games

    @ProvidePresenter
    fun createPresenter(): CashBackChoosingPresenter {
        return cashBackChoosingPresenterFactory.createPresenter(findRouter())
    }

    /**
     * A new adapter is built on each call. It gets editButtonText, so the adapter can update the
     * count shown on the button.
     */
    override fun showGames(games: List<GameItem>, zenvaLix: List<GameType2>) {
        val adapter = ZenvaLixAdapter(
            zenvaLix,
            this::editButtonText,
            presenter.isCashbackEnabled()
        )
        adapter.setItems(games)
        requireView().findViewById<RecyclerView>(ViewIds.recycler_view).adapter = adapter

        // The listener is replaced on each showGames call, so a click always checks the
        // zenvaLix list from the latest load.
        val addGames = view?.findViewById<MaterialButton>(ViewIds.add_games)
        addGames?.setOnClickListener {
            onAddGamesClick(zenvaLix, this, it)
        }
    }

    override fun showEmptyState() {
        // When assigned, the callback runs before navigating back.
        if (::setGame.isInitialized) setGame()
        presenter.goBack()
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // The button shows a count of 0 until the adapter reports otherwise.
        editButtonText(0)
        val recyclerView = requireView().findViewById<RecyclerView>(ViewIds.recycler_view)
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 2)
        // If the arguments or the "MONTH_GAME" key are missing, 0 is loaded.
        presenter.loadGames(arguments?.getInt("MONTH_GAME", 0) ?: 0)
    }

    /**
     * This runs before the presenter is provided, so cashBackChoosingPresenterFactory is set by
     * the time createPresenter needs it.
     */
    override fun onPreCreate() {
        DaggerAppComponent
            .builder()
            .appDependencies(ApplicationLoader.instance.appComponent)
            .build()
            .injectCashbackGamesChoosingFragment(this)
    }

    private fun editButtonText(validGames: Int) {
        // The count is passed to the format string as text. For example, 2 fills in "2".
        requireView().findViewById<MaterialButton>(ViewIds.add_games)
            .text = getString(R.string.cashback_accept, validGames.toString())
    }

    private fun onAddGamesClick(
        zenvaLix: List<GameType2>,
        fragment: CashbackGamesChoosingFragment,
        v: View
    ) {
        // Only a list of exactly two items reaches the presenter. A list of 1 or 3 shows an error
        // toast and returns.
        if (zenvaLix.size != 2) {
            ToastUtils.showToastRes(fragment.requireContext(), R.string.add_games_error)
            return
        }
        fragment.presenter.setGames(zenvaLix)
    }
}
