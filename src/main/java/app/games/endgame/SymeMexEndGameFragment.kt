/*
 * Shows the end-of-game result screen. It first builds its dependencies from the application's
 * GameParams, then wires the buttons and observes a view model. The view model drives the screen
 * through two streams: actions toggle whether the buttons can be clicked, and each view state is
 * rendered by showGameResult. Both button clicks and a NOT_ENOUGH_FUNDS positive result are
 * forwarded straight to view model calls.
 */
package app.games.endgame

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import app.core.di.GameComponent
import app.core.di.GameEvents
import app.core.di.GamesComponentImpl
import app.core.di.GameParams
import base.BaseGameFragment
import telvalio.R
import com.melvorix.onexcore.utils.DecimalPattern
import com.melvorix.onexcore.utils.MoneyFormatter
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_games_game_ended.*
import mvp.ValueProvider
import mvp.findRouter
import common.model.defaultString
import org.melvorix.ui_common.utils.observeWithLifecycle
import org.melvorix.ui_common.utils.onClick
import org.melvorix.ui_common.utils.onPositiveResult
import viewmodel.factory.AssistedViewModelFactory

open class SymeMexEndGameFragment : BaseGameFragment(R.layout.fragment_games_game_ended) {

    @Inject
    lateinit var symeMexEndGameViewModelFactory: GameEvents.ViewModelFactory
    /**
     * The factory is read lazily, so viewModel must not be touched before injection has filled
     * symeMexEndGameViewModelFactory.
     */
    private val viewModel: EndGameViewModel by viewModels {
        AssistedViewModelFactory(findRouter(), symeMexEndGameViewModelFactory)
    }

    /**
     * Throws IllegalStateException through error() unless the Application implements ValueProvider
     * and provides a GameParams. Each build passes in a new GamesComponentImpl.
     */
    override fun injectDependencies() {
        val gameComponentFactory = GameComponent.factory()

        val application = requireActivity().application
        if (application !is ValueProvider) {
            error("Can not find dependencies provider for $this")
        }
        // provide() is called again below, so this check does not smart-cast that later result,
        // and it is cast explicitly.
        if (application.provide() !is GameParams) {
            error("Can not find dependencies provider for $this")
        }

        val gameParams = application.provide() as GameParams
        gameComponentFactory
            .create(gameParams, GamesComponentImpl())
            .inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeOnNotEnoughFunds()

        play_again_button.onClick {
            viewModel.playAgainClicked()
        }
        // The change_bet_button click is routed to onCloseClicked.
        change_bet_button.onClick {
            viewModel.onCloseClicked()
        }
        subscribeOnViewActions()
    }

    private fun subscribeOnNotEnoughFunds() {
        // A positive result keyed NOT_ENOUGH_FUNDS opens the games balance through the view model.
        onPositiveResult("NOT_ENOUGH_FUNDS") {
            viewModel.openGamesBalance()
        }
    }

    private fun subscribeOnViewActions() {
        // Both streams are observed with this fragment as owner and Lifecycle.State.STARTED. Only
        // EnableButtons actions are handled, and they switch both buttons together.
        viewModel.getActions().observeWithLifecycle(
            this,
            Lifecycle.State.STARTED
        ) {
            when(it) {
                is EndGameViewModel.ViewAction.EnableButtons ->
                    setButtonsClickable(it.enable)
            }
        }
        viewModel.getViewState().observeWithLifecycle(
            this,
            Lifecycle.State.STARTED
        ) {
            showGameResult(
                win = it.win,
                winAmount = it.winAmount,
                currencySymbol = it.currencySymbol,
                returnHalfBonus = it.returnHalfBonus,
                draw = it.draw,
                betSum = it.betSum,
                showPlayAgain = it.showPlayAgain
            )
        }
    }

    private fun setButtonsClickable(enable: Boolean) {
        // Only isClickable changes, so the buttons keep their enabled look while taps are ignored.
        play_again_button.isClickable = enable
        change_bet_button.isClickable = enable
    }

    private fun showGameResult(
        win: Boolean,
        winAmount: Double,
        currencySymbol: String,
        returnHalfBonus: Boolean,
        draw: Boolean,
        betSum: Double,
        showPlayAgain: Boolean
    ) {
        // Branches are tested in order, so returnHalfBonus beats draw. For example, win=true,
        // returnHalfBonus=true and draw=true shows the half-return text rather than the draw
        // title. When win is false, draw and returnHalfBonus are ignored and the bad-luck text is
        // shown.
        when {
            win && returnHalfBonus -> {
                game_ended_title_text.text = getString(R.string.win_title)
                // Here formatWithCurrency merges the amount and symbol into one string. The other
                // win branches pass the amount and symbol as separate format arguments.
                game_ended_description_text.text = getString(
                    R.string.win_status_return_half_placeholder,
                    MoneyFormatter.formatWithCurrency(winAmount, currencySymbol, DecimalPattern.LIMIT),
                )
            }

            win && draw -> {
                // The description is the same as for a plain win; only the title differs. The
                // first format argument is String.defaultString().
                game_ended_title_text.text = getString(R.string.draw_game)
                game_ended_description_text.text = getString(
                    R.string.win_status,
                    String.defaultString(),
                    MoneyFormatter.formatAmount(winAmount, DecimalPattern.LIMIT),
                    currencySymbol
                )
            }

            win -> {
                game_ended_title_text.text = getString(R.string.win_title)
                game_ended_description_text.text = getString(
                    R.string.win_status,
                    String.defaultString(),
                    MoneyFormatter.formatAmount(winAmount, DecimalPattern.LIMIT),
                    currencySymbol
                )
            }

            else -> {
                // winAmount is not shown in this case.
                game_ended_title_text.text = getString(R.string.game_bad_luck)
                game_ended_description_text.text = getString(R.string.try_again_new_lottery)
            }
        }
        // The label always shows betSum, even when showPlayAgain hides the button.
        play_again_button.text = getString(
            R.string.play_more,
            MoneyFormatter.formatAmount(betSum, DecimalPattern.LIMIT),
            currencySymbol
        )
        // GONE rather than INVISIBLE, so the hidden button takes no layout space.
        play_again_button.visibility = if (!showPlayAgain) View.GONE else View.VISIBLE
    }

    /**
     * Only delegates to the superclass.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
