/*
 * Runs the screen of a card game. It builds a dependency-injected view model, draws that model's
 * content states and effects onto a game field, a card field and two buttons, and sends button
 * taps back to the model. Every card reveal sets the game field's animIsEnd callback before it
 * calls showCard, so the follow-up work (showing winnings, or finishing a lost game) happens once
 * the animation ends. A NavigationEventNone event puts the screen back to its initial look, and
 * the callback is emptied when the view is destroyed.
 */
package org.melvorix.killer_clubs.presentation.game

import android.os.Build
import android.os.Bundle
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import base.BaseGameFragment
import app.bet2.BetStatus
import com.melvorix.onexcore.utils.MoneyFormatter
import app.ixvitec.game.IxviTecComponent
import killerclubsdi.IxviTecComponentProvider as IxviTecComponentHolder
import app.ixvitec.game.IxviTecGameConfig
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import casino.killer.IxviTecCard
import casino.killer.IxviTecModel
import mvp.ValueProvider
import mvp.findRouter
import org.melvorix.core.di.GamesCoreDependencies
import com.melvorix.torsaria.features.common.dialogs.ConfirmDialogs
import org.melvorix.killer_clubs.databinding.FragmentIxviTecBinding
import org.melvorix.killer_clubs.presentation.game.IxviTecGameViewModel.IxviTecViewState
import common.model.defaultString
import org.melvorix.ui_common.utils.onPositiveResult
import org.melvorix.ui_common.utils.setThrottledClick
import org.melvorix.ui_common.viewcomponents.dialogs.MessageDialog
import org.melvorix.ui_common.viewcomponents.viewBinding
import res.R
import viewmodel.factory.AssistedViewModelFactory

class IxviTecGameFragment : BaseGameFragment(R.layout.fragment_killer_clubs) {

    private val binding by viewBinding(FragmentIxviTecBinding::bind)

    /**
     * Filled in by inject(this) in injectDependencies, then passed with the router to
     * AssistedViewModelFactory.
     */
    @Inject
    lateinit var ixviTecViewModelFactory: IxviTecComponent.IxviTecView

    /**
     * Built lazily on first access, so ixviTecViewModelFactory must already be injected by
     * then.
     */
    private val viewModel: IxviTecGameViewModel by viewModels {
        AssistedViewModelFactory(findRouter(), ixviTecViewModelFactory)
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        setupBackPressHandler()
        setInitialState()

        // isForceDarkAllowed exists only from API 29 (Q); turning it off stops the system's
        // force-dark mode from recoloring the two card views.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.gameField.isForceDarkAllowed = false
            binding.cardsField.isForceDarkAllowed = false
        }

        binding.gameField.setupViews()

        // Taps only call the view model; their results come back through the flows that
        // onObserveData collects.
        binding.dalvoVexButton.setThrottledClick {
            viewModel.makeAction()
        }

        binding.endGameButton.setThrottledClick {
            viewModel.getWin()
        }
    }

    /**
     * Puts the screen in its pre-game look: deck hidden, field reset, full 52-card count, zero
     * cards open, card field dimmed and disabled, both buttons gone and default win texts. It runs
     * from onInitView and again on NavigationEventNone.
     */
    private fun setInitialState() = with(binding) {
        with(gameField) {
            setDeckVisible(false)
            resetField()
            loseField.alpha = 0.5f
            // isInvisible hides the coefficient but keeps its layout space, unlike the isGone used
            // for the end button.
            coefficientGroup.isInvisible = true
            showCardsOnDeck(52)
        }

        tvCardOpened.apply {
            text = context?.getString(R.string.killer_clubs_is_open, 0)
            alpha = 0.5f
        }

        cardsField.apply {
            setAllCardsDisabled()
            alpha = 0.6f
        }

        updateGameButtons(false)

        tvCurrentWin.text = String.defaultString()
        tvMaybeWin.text = String.defaultString()
    }

    /**
     * The Application must implement ValueProvider, and its provide() must return
     * GamesCoreDependencies; otherwise this throws an IllegalStateException that names the
     * fragment. The component is built with a default IxviTecGameConfig and then injects this
     * fragment.
     */
    override fun injectDependencies() {
        super.injectDependencies()
        val factory = IxviTecComponentHolder.factory()
        val application = requireActivity().application
        if (application !is ValueProvider || application.provide() !is GamesCoreDependencies) {
            throw IllegalStateException("Can not find dependencies provider for $this")
        }
        factory.create(
            application.provide() as GamesCoreDependencies,
            IxviTecGameConfig()
        ).inject(this)
    }

    /**
     * Starts three separate collectors in the view's lifecycle scope. flowWithLifecycle with
     * STARTED stops each collector when the view drops below STARTED and restarts it when the view
     * is started again.
     */
    override fun onObserveData() {
        super.onObserveData()

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel
                .contentStates()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { state ->
                    when (state) {
                        is IxviTecViewState.ContentState.GameContent -> {
                            // A winning reveal shows both buttons and the deck, then animates the
                            // last card.
                            updateGameButtons(true)
                            binding.gameField.setDeckVisible(true)
                            animateWinningCards(
                                cards = state.cards,
                                coefficient = state.coefficient,
                                betSum = state.betSum,
                                winSum = state.winSum,
                                lastStatus = state.status,
                                cardOpened = state.gameId,
                                currency = state.currency
                            )
                        }

                        is IxviTecViewState.ContentState.LoseContent -> {
                            // A lost reveal makes the deck visible but leaves the buttons as they
                            // are; the game is finished once the animation ends.
                            binding.gameField.setDeckVisible(true)
                            animateCardOpen(
                                card = state.card,
                                status = state.status,
                                cardsCount = state.cardCount,
                                game = state.game
                            )
                        }

                        else -> {}
                    }
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel
                .effectStates()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { effect ->
                    when (effect) {
                        is IxviTecViewState.EffectState.ProgressState -> {
                            // Buttons stay unclickable while a request is in progress.
                            setButtonsEnabled(!effect.isInProgress)
                        }

                        is IxviTecViewState.EffectState.ErrorEffect -> {
                            showErrorDialog(effect.message)
                        }

                        is IxviTecViewState.EffectState.GameEffect -> {
                            // The lambda passed to the dialog calls playGame with this same game.
                            showCashOutDialog(effect.game)
                        }

                        IxviTecViewState.EffectState.IdleEffect -> {
                            showMaxBetDialog()
                        }

                        is IxviTecViewState.EffectState.ProgressShown -> {
                            // Here isLoading decides whether the two buttons are shown, not
                            // whether they can be clicked.
                            updateGameButtons(effect.isLoading)
                        }

                        // The initial state: nothing to show.
                        IxviTecViewState.EffectState.ClearEffect -> Unit
                    }
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel
                .navigationFlow()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { event ->
                    if (event == IxviTecViewState.NavigationEvent.NavigationEventNone) {
                        setInitialState()
                    }
                }
        }
    }

    /**
     * Buttons stay disabled during the animation. When it ends, they are enabled again, the win
     * texts are filled in and every card in the list is highlighted. Note that cardOpened receives
     * the state's gameId and is used as the opened-card count, and maybeWin receives betSum.
     */
    private fun animateWinningCards(
        cards: List<IxviTecCard>,
        coefficient: Double,
        betSum: Double,
        winSum: Double,
        cardOpened: Int,
        lastStatus: BetStatus,
        currency: String
    ) = with(binding) {
        setButtonsEnabled(false)

        // Set before showCard so the callback is in place when the animation ends; each new reveal
        // replaces the previous callback.
        gameField.animIsEnd = {
            setButtonsEnabled(true)
            showWinningsInfo(
                currentWin = winSum,
                maybeWin = betSum,
                coefficient = coefficient,
                cardOpened = cardOpened,
                currency = currency
            )
            cardsField.highlightCards(cards)
        }

        // cards.last() throws on an empty list, so GameContent must carry at least one card.
        gameField.showCard(cards.last(), lastStatus)
    }

    /**
     * When the animation ends, the remaining count becomes 52 minus cardsCount (for example 5
     * opened leaves 47). The buttons stay disabled, and finishGame is handed the game.
     */
    private fun animateCardOpen(
        card: IxviTecCard,
        status: BetStatus,
        cardsCount: Int,
        game: IxviTecModel
    ) = with(binding) {
        setButtonsEnabled(false)

        gameField.animIsEnd = {
            showCardsOnDeck(52 - cardsCount)
            setButtonsEnabled(false)

            viewModel.finishGame(game)
        }

        gameField.showCard(card, status)
    }

    /**
     * For example, cardOpened 3 shows "3 open" and 49 left on the deck. The coefficient is shown
     * with Double.toString, so 1.5 appears as "1.5", and both sums are formatted with the given
     * currency.
     */
    private fun showWinningsInfo(
        currentWin: Double,
        maybeWin: Double,
        coefficient: Double,
        cardOpened: Int,
        currency: String
    ) = with(binding) {
        tvCardOpened.text = context?.getString(R.string.killer_clubs_is_open, cardOpened)
        showCardsOnDeck(52 - cardOpened)

        gameField.coefficientGroup.isVisible = true
        gameField.coefficient.text =
            context?.getString(R.string.killer_clubs_coefficient, coefficient.toString())
        tvMaybeWin.text = context?.getString(
            R.string.killer_clubs_maybe_winning,
            MoneyFormatter.formatWithCurrency(maybeWin, currency)
        )
        tvCurrentWin.text = context?.getString(
            R.string.killer_clubs_current_winning,
            MoneyFormatter.formatWithCurrency(currentWin, currency)
        )
    }

    /**
     * Both buttons are shown or hidden together; isVisible set to false makes the view GONE, the
     * same as isGone.
     */
    private fun updateGameButtons(isStart: Boolean) = with(binding) {
        dalvoVexButton.isVisible = isStart
        endGameButton.isGone = !isStart
    }

    /**
     * Uses isActivated for the visual state and isClickable to block taps, leaving isEnabled
     * untouched.
     */
    private fun setButtonsEnabled(isEnabled: Boolean) = with(binding) {
        dalvoVexButton.apply {
            isActivated = isEnabled
            isClickable = isEnabled
        }
        endGameButton.apply {
            isActivated = isEnabled
            isClickable = isEnabled
        }
    }

    private fun showCashOutDialog(game: IxviTecModel) {
        ConfirmDialogs.newInstance {
            viewModel.playGame(game = game)
        }.show(childFragmentManager, ConfirmDialogs.TAG)
    }

    /**
     * getString throws when the fragment is not attached, so the dialog is skipped when context is
     * null.
     */
    private fun showMaxBetDialog() {
        if (context != null) {
            MessageDialog.show(
                title = getString(R.string.error),
                message = getString(R.string.exceeded_max_amount_bet),
                fragmentManager = childFragmentManager,
                positiveText = getString(R.string.ok)
            )
        }
    }

    /**
     * The request key links this dialog to setupBackPressHandler, so confirming an error leaves
     * the screen.
     */
    private fun showErrorDialog(message: String) {
        MessageDialog.show(
            requestKey = ERROR_DIALOG_REQUEST_CODE,
            title = getString(R.string.error),
            message = message,
            fragmentManager = childFragmentManager,
            positiveText = getString(R.string.ok_new)
        )
    }

    private fun showCardsOnDeck(count: Int) {
        // With no context the text becomes null rather than failing.
        binding.gameField.cardOnDeckText.text = context?.getString(R.string.killer_clubs_last, count)
    }

    /**
     * A positive result under ERROR_DIALOG_REQUEST_CODE triggers the activity's back press.
     */
    private fun setupBackPressHandler() = onPositiveResult(ERROR_DIALOG_REQUEST_CODE) { requireActivity().onBackPressed() }

    override fun onDestroyView() {
        // Empties the callback so an animation that ends after this point cannot update views or
        // call the view model.
        binding.gameField.animIsEnd = {}
        super.onDestroyView()
    }

    companion object {
        /**
         * Shared by showErrorDialog and setupBackPressHandler; both must use the same key.
         */
        private const val ERROR_DIALOG_REQUEST_CODE = "ERROR_DIALOG_REQUEST_CODE"
    }
}
