/*
 * Runs the five-dice poker game screen by turning three streams from BraviVikGameViewModel into
 * calls on the dice view (`viewBinding.dices`), the combination adapter and a shared color
 * animator. Dependencies come from a component that `injectDependencies` builds from the
 * application's provider, and the view model is created lazily through an assisted factory that
 * also gets the router. View actions, commands and throw events are observed at the STARTED
 * lifecycle state and sent to small helpers, most of which are thin pass-throughs. User input
 * flows back the other way: dice taps reschedule an automatic throw, and the throw and skip
 * buttons end in `startSecondRound`.
 */
package org.melvorix.five_dice_poker.presentation.game

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import base.BaseGameFragment
import bravivik.adapters.PokerCombinationAdapter
import bravivik.di.BraviVikInjector as DaggerBraviVikComponent
import bravivik.di.BraviVikInjector as BraviVikComponent
import bravivik.di.BraviVikConfig
import app.poker2.PokerCombinationItem
import ixlavel.poker.model.CombinationType
import ixlavel.poker.model.BraviVikModel
import ixlavel.poker.model.BraviVikRoundStatusModel
import ixlavel.poker.model.PlayerType
import ixlavel.poker.model.UserChoiceModel
import javax.inject.Inject
import mvp.ValueProvider as ComponentDependenciesProvider
import mvp.findRouter
import org.melvorix.core.di.GamesCoreDependencies
import com.melvorix.torsaria.features.common.dialogs.ConfirmDialogs
import org.melvorix.five_dice_poker.R
import org.melvorix.five_dice_poker.databinding.FragmentBraviVikBinding
import org.melvorix.five_dice_poker.presentation.game.BraviVikGameViewModel.Command
import org.melvorix.five_dice_poker.presentation.game.BraviVikGameViewModel.ThrowEvent
import org.melvorix.five_dice_poker.presentation.game.BraviVikGameViewModel.ViewAction
import org.melvorix.ui_common.utils.observeWithLifecycle
import org.melvorix.ui_common.utils.throttledClick
import org.melvorix.ui_common.viewcomponents.viewBinding
import com.melvorix.utils.ColorAssistant
import viewmodel.factory.AssistedViewModelFactory

class BraviVikGameFragment : BaseGameFragment(R.layout.fragment_five_dice_poker) {

    @Inject
    lateinit var braviVikGameViewModelFactory: BraviVikComponent.GameDependencies

    /**
     * The factory lambda runs only on first access of `viewModel`, which combines the router with
     * the injected dependencies.
     */
    private val viewModel: BraviVikGameViewModel by viewModels {
        AssistedViewModelFactory(findRouter(), braviVikGameViewModelFactory)
    }

    private val viewBinding by viewBinding(FragmentBraviVikBinding::bind)

    /**
     * Created on first use with `requireContext`, so it needs an attached fragment; it moves
     * between the resolved user and bot colors.
     */
    private val pokerHandAnimator by lazy {
        ValueAnimator.ofArgb(
            ColorAssistant.getColorCompat(requireContext(), userColor),
            ColorAssistant.getColorCompat(requireContext(), botColor)
        )
    }

    /**
     * Receives the same animator instance that `setupAnimator` configures and `cancelAnimator`
     * cancels.
     */
    private val combinationAdapter by lazy {
        PokerCombinationAdapter(pokerHandAnimator)
    }

    /**
     * Copies each current item, keeping every field except the fourth constructor argument, which
     * becomes the negation of `blackout`; for example, `blackout = true` submits every item with
     * `false` there.
     */
    private fun updateCombinationOpacity(blackout: Boolean) {
        val combinations = combinationAdapter.getItemsList().map { combination ->
            PokerCombinationItem(
                combination.combinationType,
                combination.diceColorId,
                combination.textColorId,
                !blackout,
                combination.animate
            )
        }
        combinationAdapter.submit(combinations)
    }

    private fun updateSelectionState(hasSelection: Boolean) {
        // The throw button is enabled only while at least one die is selected, so an empty choice
        // can only come from the skip button.
        viewBinding.tvSelectDices.text = if (hasSelection) {
            getString(R.string.five_dice_poker_dices_delected)
        } else {
            getString(R.string.five_dice_poker_select_dices)
        }
        viewBinding.btnThrowDices.isEnabled = hasSelection
    }

    private fun setCombinationColor(
        combinationType: CombinationType,
        playerType: PlayerType
    ) {
        // Any player type other than USER or BOT leaves the combination colors unchanged.
        when (playerType) {
            PlayerType.USER -> combinationAdapter.updateColor(combinationType, userColor)
            PlayerType.BOT -> combinationAdapter.updateColor(combinationType, botColor)
            else -> {}
        }
    }

    private fun setPlayerDiceColor(playerType: PlayerType) {
        when (playerType) {
            PlayerType.USER -> viewBinding.dices.setUserColor(userColor)
            PlayerType.BOT -> viewBinding.dices.setBotColor(botColor)
            else -> {}
        }
    }

    private fun setupButtons() {
        // The choice list is read here, before `throwDices` calls `clearSelection`.
        viewBinding.btnThrowDices.throttledClick {
            throwDices(viewBinding.dices.getUserChoiceList())
        }

        // An empty list sends `throwDices` into its clear-or-nothing branches, so the second round
        // starts with no kept positions.
        viewBinding.btnSkip.throttledClick {
            throwDices(emptyList())
        }
    }

    private fun showProgress(show: Boolean) {
        viewBinding.progress.isVisible = show
    }

    private fun throwDices(userChoiceState: List<UserChoiceModel>) {
        // Pending delayed callbacks are cancelled first, so a throw scheduled by
        // `onUserChoiceChanged` cannot fire on top of this manual one.
        viewModel.cancelDelayedCallbacks()
        viewBinding.dices.clearSelection()
        setButtonsVisible(false)
        // Example: choices `[(0, selected), (1, not), (2, selected)]` produce positions `[0, 2]`.
        // The indices are collected before `applyUserChoice` changes the dice state.
        val choices = if (userChoiceState.isNotEmpty()) {
            // пользователю необходимо перебросить кости и применить выбранные
            val userChoicePositions = userChoiceState.filter { it.isSelected }.map { it.diceIndex }
            viewBinding.dices.applyUserChoice()
            userChoicePositions

        } else if (viewBinding.dices.getUserChoiceList().isNotEmpty()) {
            // игрок отключил все кости, необходимо убрать с них состояние
            viewBinding.dices.clearUserChoice()
            emptyList()
        } else emptyList()
        // Every path ends here, with an empty list whenever nothing was selected.
        viewModel.startSecondRound(choices)
    }

    private fun onUserChoiceChanged(hasSelection: Boolean) {
        // Each tap restarts the scheduled throw before the label and button reflect the new
        // selection.
        viewModel.scheduleDiceThrow(true)
        updateSelectionState(hasSelection)
    }

    private fun resetPlayerDiceColor(playerType: PlayerType) {
        when (playerType) {
            PlayerType.USER -> viewBinding.dices.setUserColor(defaultTextColor)
            PlayerType.BOT -> viewBinding.dices.setBotColor(defaultTextColor)
            else -> {}
        }
    }

    /**
     * Unlike `resetPlayerDiceColor`, this also recolors the combination, using `defaultColor`
     * rather than `defaultTextColor`.
     */
    private fun resetBotCombination(combinationType: CombinationType) {
        viewBinding.dices.setBotColor(defaultTextColor)
        combinationAdapter.updateColor(combinationType, defaultColor)
    }

    /**
     * Because the animation repeats infinitely in REVERSE mode, each 1500 ms pass runs one way, so
     * a full user-to-bot-and-back cycle takes 3000 ms. Nothing here starts the animator.
     */
    private fun setupAnimator() {
        pokerHandAnimator.apply {
            setEvaluator(ArgbEvaluator())
            setRepeatCount(ValueAnimator.INFINITE)
            setRepeatMode(ValueAnimator.REVERSE)
            setDuration(1500L)
        }
    }

    /**
     * The label and both buttons are always shown or hidden together.
     */
    private fun setButtonsVisible(visible: Boolean) {
        with(viewBinding) {
            tvSelectDices.isVisible = visible
            btnThrowDices.isVisible = visible
            btnSkip.isVisible = visible
        }
    }

    /**
     * The dialog is attached to the child fragment manager; its confirm callback restarts the
     * given round in the view model.
     */
    private fun showUnfinishedGameDialog(round: BraviVikRoundStatusModel) {
        ConfirmDialogs.newInstance({ viewModel.startRound(round) })
            .show(childFragmentManager, ConfirmDialogs.TAG)
    }

    /**
     * Each shown throw also dims the combinations through `updateCombinationOpacity(true)`; they
     * are restored by `EnableStartNextRound` with `resume = true`.
     */
    private fun showDicesThrow(map: List<Int>, user: Boolean) {
        viewBinding.dices.setDiceSelection(map, user)
        updateCombinationOpacity(true)
    }

    /**
     * Handles the Idle action: clears the selection UI, cancels the animator, locks the dice,
     * clears the view model cache, then clears the dice and resets the adapter.
     */
    private fun resetState() {
        updateSelectionState(false)
        cancelAnimator()
        setDicesClickable(false)
        viewModel.clearCache()
        with(viewBinding) {
            dices.clearDiceState()
            dices.resetCombinationAdapter(combinationAdapter)
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        // The animator is configured before `attachCombinationAdapter`, whose lazy adapter is the
        // first to receive it. The dice are cleared only after `initDiceViews`.
        setupAnimator()
        attachCombinationAdapter()
        initDiceViews()
        setupButtons()
        clearDiceViews()

        viewBinding.dices.setOnUserDiceClick { hasSelection ->
            onUserChoiceChanged(hasSelection)
        }
    }

    /**
     * Throws IllegalStateException if the application is not a ComponentDependenciesProvider or if
     * its `provide()` result is not GamesCoreDependencies. A fresh BraviVikConfig is passed on
     * each call.
     */
    override fun injectDependencies() {
        super.injectDependencies()
        val componentFactory = DaggerBraviVikComponent.factory()
        val application = requireActivity().application
        if (application !is ComponentDependenciesProvider) {
            throw IllegalStateException("Can not find dependencies provider for $this")
        }
        if (application.provide() !is GamesCoreDependencies) {
            throw IllegalStateException("Can not find dependencies provider for $this")
        }
        componentFactory
            .create(application.provide() as GamesCoreDependencies, BraviVikConfig())
            .injectGame(this)
    }

    override fun onObserveData() {
        super.onObserveData()

        // AnimateDices and ThrowDices appear in this stream and in the command and throw-event
        // streams; in each case they call the same helpers.
        viewModel.getViewActions().observeWithLifecycle(this, Lifecycle.State.STARTED) { action ->
            when (action) {
                is ViewAction.ShowProgress -> showProgress(action.show)
                is ViewAction.AnimateDices -> {
                    highlightDices(action.indexList)
                }

                is ViewAction.ClearDices -> clearDiceViews()
                is ViewAction.ThrowDices -> showDicesThrow(action.throwDiceList, action.user)
                is ViewAction.BlackoutPokerHands -> {
                    updateCombinationOpacity(action.blackout)
                }

                is ViewAction.ShowUnfinishedGameDialog -> showUnfinishedGameDialog(action.round)
                is ViewAction.Idle -> resetState()
                is ViewAction.ResetBotChoiceOnViews -> resetBotChoice(action.botRethrowChoiceIndexList)
                is ViewAction.SetDiceClickable -> setDicesClickable(action.clickable)
            }
        }

        viewModel.getCommands().observeWithLifecycle(this, Lifecycle.State.STARTED) { command ->
            when (command) {
                is Command.ResetColorPlayerTitle -> resetPlayerDiceColor(command.playerType)
                is Command.HighlightPlayerTitle -> setPlayerDiceColor(command.playerType)
                is Command.ResetWinCombination -> resetBotCombination(command.combinationType)
                is Command.AnimateDices -> highlightDices(command.indexList)
                is Command.ClearHighlights -> {
                    cancelAnimator()
                }

                is Command.HighlightCombination -> setCombinationColor(
                    command.combinationType,
                    command.playerType
                )

                is Command.AnimateEqualWinCombination -> highlightCombination(command.combinationType)
                is Command.SetDices -> setDices(command.resultDices, command.playerType)
                is Command.SetEndAnimationListener -> {
                    // The closure captures this command's round, flags and game, and passes them
                    // to `onAnimationEnd` along with the value the dice view supplies when its
                    // animation ends.
                    setAnimationEndListener(
                        command.round,
                        command.firstRound,
                        command.botRethrow,
                        command.game
                    )
                }

                is Command.AnimationFinished -> stopAnimations()

                is Command.EnableStartNextRound -> {
                    // With `resume = true`, the buttons appear, the dice become clickable and the
                    // combinations are restored. With `false`, the buttons are hidden and the dice
                    // locked, but the dimming is left as it is.
                    setButtonsVisible(command.resume)
                    setDicesClickable(command.resume)
                    if (command.resume) {
                        updateCombinationOpacity(false)
                    }
                }
            }
        }

        // Throw events use a separate stream but follow the same path as the ThrowDices view
        // action.
        viewModel.getThrowEvents().observeWithLifecycle(this, Lifecycle.State.STARTED) { event ->
            when (event) {
                is ThrowEvent.ThrowDices -> {
                    showDicesThrow(event.throwDiceList, event.user)
                }
            }
        }
    }

    private fun highlightDices(indexes: List<Int>) {
        viewBinding.dices.highlightDices(indexes)
    }

    private fun highlightCombination(combinationType: CombinationType) {
        combinationAdapter.highlight(combinationType)
    }

    private fun stopAnimations() {
        viewBinding.dices.stopAnimations()
    }

    private fun cancelAnimator() {
        // Cancelling affects the instance shared with the combination adapter.
        pokerHandAnimator.cancel()
    }

    private fun setDicesClickable(clickable: Boolean) {
        viewBinding.dices.setDiceClickable(clickable)
    }

    private fun setDices(
        result: List<Int>,
        playerType: PlayerType
    ) {
        viewBinding.dices.setDices(result, playerType)
    }

    private fun setAnimationEndListener(
        round: BraviVikRoundStatusModel,
        firstRound: Boolean,
        botRethrow: Boolean,
        game: BraviVikModel,
    ) {
        viewBinding.dices.setAnimationEndListener {
            viewModel.onAnimationEnd(round, firstRound, botRethrow, it, game)
        }
    }

    private fun resetBotChoice(botRethrowChoiceList: List<Int>) {
        viewBinding.dices.resetBotChoice(botRethrowChoiceList)
    }

    private fun initDiceViews() {
        viewBinding.dices.initViews()
    }

    private fun attachCombinationAdapter() {
        viewBinding.dices.attachCombinationAdapter(combinationAdapter)
    }

    private fun clearDiceViews() {
        viewBinding.dices.clearDices()
    }

    companion object {
        /**
         * These are color resource IDs. Only the animator resolves them to color values, through
         * ColorAssistant; the other helpers pass the IDs straight to the views.
         */
        private val botColor = R.color.five_dice_poker_bot_color
        private val userColor = R.color.five_dice_poker_user_color
        private val defaultTextColor = R.color.five_dice_poker_default_text_color
        private val defaultColor = R.color.five_dice_poker_default_color

        fun newInstance(): BraviVikGameFragment {
            return BraviVikGameFragment()
        }
    }
}
