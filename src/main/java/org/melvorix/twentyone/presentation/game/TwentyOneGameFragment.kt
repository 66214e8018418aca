/*
 * Runs a twenty-one card game screen. It sets up two card views, one for the dealer and one for
 * the player, links the more and stop buttons to the view model, and draws whatever the view model
 * emits. Three flows drive the screen. The card-state flow redraws both hands from scratch. The
 * screen-state flow moves, shows or enables the buttons. The action flow carries one-off events
 * such as dealing, resets, progress and dialogs. The player's card view calls back through
 * TwentyOneGameCallback, which passes card count, rank and reveal events back to the view model.
 */
package org.melvorix.twentyone.presentation.game

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import base.BaseOneXFragment
import app.bet2.BetStatus
import app.twentyone.presentation.TwentyOneComponent.TwentyOneView as TwentyOneViewModelFactory
import app.promo.view.TwentyOneComponentProvider
import app.twentyone.presentation.TwentyOneConfig
import javax.inject.Inject
import app.twentyone.model.RoundStateModel
import app.twentyone.model.TwentyOneModel
import mvp.ValueProvider as DependenciesProvider
import mvp.findRouter
import org.melvorix.core.di.GamesCoreDependencies
import com.melvorix.torsaria.features.common.dialogs.ConfirmDialogs
import org.melvorix.twentyone.R
import org.melvorix.twentyone.databinding.FragmentTwentyOneBinding
import org.melvorix.twentyone.presentation.game.TwentyOneGameViewModel.ScreenState
import org.melvorix.twentyone.presentation.game.TwentyOneGameViewModel.ViewAction.BetLimitsExceededAction
import org.melvorix.twentyone.presentation.game.TwentyOneGameViewModel.ViewAction.InitGame
import org.melvorix.twentyone.presentation.game.TwentyOneGameViewModel.ViewAction.OpenCard
import org.melvorix.twentyone.presentation.game.TwentyOneGameViewModel.ViewAction.ResetAction
import org.melvorix.twentyone.presentation.game.TwentyOneGameViewModel.ViewAction.ShowErrorDialog
import org.melvorix.twentyone.presentation.game.TwentyOneGameViewModel.ViewAction.ShowProgress
import org.melvorix.twentyone.presentation.game.TwentyOneGameViewModel.ViewAction.ShowUnfinishedGameDialog
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.Timeout
import org.melvorix.ui_common.utils.observeWithLifecycle
import org.melvorix.ui_common.utils.onPositiveResult
import org.melvorix.ui_common.utils.setGlobalThrottledClick
import org.melvorix.ui_common.viewcomponents.dialogs.MessageDialog
import org.melvorix.ui_common.viewcomponents.viewBinding
import viewmodel.factory.AssistedViewModelFactory

class TwentyOneGameFragment : BaseOneXFragment(R.layout.fragment_twenty_one), TwentyOneGameCallback {

    @Inject
    lateinit var viewModelFactory: TwentyOneViewModelFactory
    /**
     * The view model is built lazily from the router and the lateinit viewModelFactory, so
     * inject() must assign that factory before this delegate is first read.
     */
    private val viewModel: TwentyOneGameViewModel by viewModels {
        AssistedViewModelFactory(findRouter(), viewModelFactory)
    }

    private val binding: FragmentTwentyOneBinding by viewBinding(FragmentTwentyOneBinding::bind)

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        // Both hands are labelled and sized to CARDS_COUNT, but only userCards gets this fragment
        // as its callback, so dealer-side changes never reach the view model through it.
        binding.dealerCards.init(getString(R.string.dealer), CARDS_COUNT)
        binding.userCards.init(getString(R.string.you), CARDS_COUNT)
        binding.userCards.setUpdateInterface(this)

        setupErrorDialogListener()
        setupPlayButtons()
        subscribeOnViewModel()
        subscribeOnCardsState()
        subscribeOnPlayButtonsState()
    }

    override fun onResume() {
        super.onResume()
        // The auto-spin state is pushed to the view model on every resume, including when the user
        // returns from another screen.
        viewModel.onAutoSpinChanged()
    }

    private fun setupErrorDialogListener() {
        // The same request key is passed to MessageDialog in showErrorDialog, so confirming an
        // error dialog is what tells the view model that the dialog closed.
        onPositiveResult(ERROR_DIALOG_REQUEST_CODE) {
            viewModel.onCloseDialog()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCardCountChanged(count: Int, status: BetStatus) {
        // The game ends automatically when the player holds the full hand while the bet is still
        // ACTIVE. For example, count 5 with ACTIVE completes the game and locks the buttons. Count
        // 5 with any other status, or count 4, does nothing.
        if (count == CARDS_COUNT && status == BetStatus.ACTIVE) {
            viewModel.onCompleteGame()
            setButtonsEnabled(false)
        }
    }

    override fun onRankChanged(rank: Int, status: BetStatus) {
        // Every rank change is forwarded together with its bet status, and the view model judges
        // the game from there.
        viewModel.onGameStateChanged(rank, status)
    }

    override fun onRevealFinished() {
        setButtonsEnabled(false)
    }

    private fun subscribeOnCardsState() {
        // This flow is collected only while the fragment is at least STARTED, and each emission
        // redraws both hands from empty.
        viewModel.getGameStateFlow().observeWithLifecycle(this, Lifecycle.State.STARTED) {
            renderCards(it)
        }
    }

    private fun subscribeOnPlayButtonsState() {
        viewModel.getScreenState().observeWithLifecycle(this, Lifecycle.State.STARTED) {
            // Move shifts the buttons up or down, Show hides or shows them, and Enable locks or
            // unlocks them.
            when (it) {
                is ScreenState.Move -> translateStopButtons(it.autoSpinEnabled)
                is ScreenState.Show -> setMoreStopVisibility(it.show)
                is ScreenState.Enable -> setButtonsEnabled(it.enable)
            }
        }
    }

    private fun subscribeOnViewModel() =
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.getActionFlow().collect {
                when (it) {
                    is OpenCard -> {
                        renderGameState(it.gameState)
                    }
                    is ShowErrorDialog -> {
                        // An empty error text falls back to the generic service-unavailable
                        // message, so the dialog never appears blank.
                        if (it.error.isNotEmpty()) {
                            showErrorDialog(it.error)
                        } else {
                            showErrorDialog(getString(R.string.service_currently_unavailable))
                        }
                    }
                    is InitGame -> {
                        resetCards()
                    }
                    is BetLimitsExceededAction -> {
                        showMaxBetError()
                    }
                    is ResetAction -> {
                        resetGame()
                    }
                    is ShowProgress -> {
                        setProgressVisible(it.show)
                    }
                    is ShowUnfinishedGameDialog -> {
                        // The listener is registered before the dialog is shown, so any result
                        // from it restores this exact state. Registering the same key again
                        // replaces the earlier listener, so the latest state wins.
                        registerUnfinishedGameResult(it.gameState)
                        showUnfinishedGameDialog()
                    }
                }
            }
        }

    /**
     * The listener ignores the result bundle, so any result on this key triggers a restore.
     */
    private fun registerUnfinishedGameResult(gameState: TwentyOneModel) =
        childFragmentManager.setFragmentResultListener("UNFINISHED_GAME_DIALOG_RESULT", this) { _, _ ->
            viewModel.restoreGameState(gameState)
        }

    private fun setButtonsEnabled(enable: Boolean) {
        binding.moreButton.isEnabled = enable
        binding.stopButton.isEnabled = enable
    }

    override fun setProgressVisible(show: Boolean) {
        binding.progress.isVisible = show
    }

    private fun resetCards() {
        with(binding) {
            dealerCards.reset()
            userCards.reset()
        }
    }

    private fun renderCards(roundState: RoundStateModel) {
        // The views are reset first, so cards from the previous state don't stay on top of the new
        // hands.
        resetCards()

        with(binding) {
            userCards.showCards(roundState.userCards)
            dealerCards.showCards(roundState.dealerCards)
        }
    }

    private fun setupPlayButtons() {
        with(binding) {
            // Both buttons use throttled clicks, so repeated taps within the timeout don't send
            // duplicate complete or bet requests.
            stopButton.setGlobalThrottledClick(Timeout.TIMEOUT_1000) {
                viewModel.onCompleteGame()
            }
            moreButton.setGlobalThrottledClick(Timeout.TIMEOUT_1000) {
                viewModel.onMakeBet()
            }
        }
    }

    private fun showUnfinishedGameDialog() {
        // Only one unfinished game dialog may be shown at a time
        if (childFragmentManager.findFragmentByTag(ConfirmDialogs.TAG) == null) {
            ConfirmDialogs.newInstance(requestKey = "UNFINISHED_GAME_DIALOG_RESULT")
                .show(childFragmentManager, ConfirmDialogs.TAG)
        }
    }

    private fun showErrorDialog(error: String) {
        MessageDialog.show(
            getString(R.string.error),
            error,
            childFragmentManager,
            ERROR_DIALOG_REQUEST_CODE,
            getString(R.string.ok_new)
        )
    }

    private fun showMaxBetError() {
        // getString throws when the fragment has no context, so the dialog is skipped while the
        // fragment is detached. No request code is passed here, so closing this dialog is not
        // reported to the view model.
        if (context != null) {
            MessageDialog.show(
                getString(R.string.error),
                getString(R.string.exceeded_max_amount_bet),
                childFragmentManager,
                positiveText = getString(R.string.ok)
            )
        }
    }

    private fun resetGame() {
        // Unlike resetCards, this also locks the buttons, so no move can be made until the view
        // model enables them again.
        setButtonsEnabled(false)
        with(binding) {
            dealerCards.reset()
            userCards.reset()
        }
    }

    private fun renderGameState(gameState: TwentyOneModel) {
        with(binding) {
            // dealCards also receives the game status, unlike showCards in renderCards, so both
            // hands can react to how the round stands.
            userCards.dealCards(gameState.roundState.userCards, gameState.gameStatus)
            dealerCards.dealCards(gameState.roundState.dealerCards, gameState.gameStatus)
        }
    }

    private fun setMoreStopVisibility(show: Boolean) {
        binding.moreButton.isVisible = show
        binding.stopButton.isVisible = show
    }

    private fun translateStopButtons(autoSpinEnabled: Boolean) {
        // For example, with auto-spin on the offset is minus 44 dp converted to pixels, which
        // lifts both buttons. With it off the offset is 0, which puts them back in place.
        var autoSpin =0f

        if(autoSpinEnabled)
        {
            autoSpin = -1f * AndroidUtils.dpToPx(binding.stopButton.context, 44f)
        }

        binding.moreButton.translationY = autoSpin
        binding.stopButton.translationY = autoSpin
    }

    override fun inject() {
        val factory = TwentyOneComponentProvider.factory()
        val application = requireActivity().application
        // Both checks throw the same IllegalStateException. The cast below runs only after
        // provide() has been confirmed to return GamesCoreDependencies.
        if (application !is DependenciesProvider) {
            throw IllegalStateException("Can not find dependencies provider for $this")
        }
        if (application.provide() !is GamesCoreDependencies) {
            throw IllegalStateException("Can not find dependencies provider for $this")
        }
        val component = factory
            .create(application.provide() as GamesCoreDependencies, TwentyOneConfig())

        component.bindGameScreen(this)
    }

    companion object {
        /**
         * The same value sets each hand's size and the card count at which an active game
         * completes on its own.
         */
        private const val CARDS_COUNT = 5
        private const val ERROR_DIALOG_REQUEST_CODE = "ERROR_DIALOG_REQUEST_CODE"
    }
}
