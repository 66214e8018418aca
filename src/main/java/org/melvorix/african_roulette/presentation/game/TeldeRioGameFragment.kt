/*
 * Runs the roulette game screen. It builds its view-model from an injected assisted factory and
 * sends field-cell clicks, bet-list clicks and play-button clicks to view-model calls. It also
 * turns four view-model action streams into changes on the wheel, the game field, the bet list and
 * the buttons. Injection must have run before viewModel is first read, because its factory lambda
 * reads the lateinit teldeRioViewModelFactory. Every stream is collected only while the view
 * lifecycle is at least STARTED, and the wheel's animations pause, resume and cancel with the
 * fragment.
 */
package org.melvorix.african_roulette.presentation.game

import roulette.bet.ui.DeleteBetAdapter
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import base.BaseGameFragment
import com.melvorix.onexcore.utils.MoneyFormatter
import app.telderio.di.TeldeRioContract as TeldeRioComponent
import app.telderio.di.TeldeRioState
import app.telderio.di.DaggerTeldeRioComponent
import org.melvorix.core.di.GamesCoreDependencies
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import model.AfricanRouletteBet
import mvp.ValueProvider
import mvp.findRouter
import org.melvorix.african_roulette.R
import org.melvorix.african_roulette.databinding.FragmentTeldeRioBinding
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.setGlobalThrottledClick
import org.melvorix.ui_common.viewcomponents.dialogs.MessageDialog
import org.melvorix.ui_common.viewcomponents.viewBinding
import viewmodel.factory.AssistedViewModelFactory

class TeldeRioGameFragment : BaseGameFragment(R.layout.fragment_african_roulette) {

    /**
     * Set by injectDependencies. Because it is lateinit, reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var teldeRioViewModelFactory: TeldeRioComponent.ViewFactory

    /**
     * The view-model is created lazily on first access, so the lambda runs only then and needs
     * findRouter and the injected factory to work at that moment.
     */
    private val viewModel: TeldeRioViewModel by viewModels {
        AssistedViewModelFactory(findRouter(), teldeRioViewModelFactory)
    }

    /**
     * Nullable so that onDestroyView can drop it. While it is null, updateBets quietly ignores
     * incoming lists.
     */
    private var betsAdapter: DeleteBetAdapter? = null

    /**
     * Binds to the view inflated from the layout id passed to the base constructor.
     */
    private val viewBinding: FragmentTeldeRioBinding by viewBinding(FragmentTeldeRioBinding::bind)

    private fun applyBetsEnabled(enable: Boolean) {
        with(viewBinding.betsRecycler) {
            // A disabled list is drawn at 35 percent opacity and an enabled one at full opacity.
            alpha = if (enable) 1f else 0.35f
            isEnabled = enable
        }
    }

    private fun setupBetsAdapter() {
        betsAdapter = DeleteBetAdapter(
            onDeleteBetClickListener = { bet -> viewModel.addBet(bet) }
        )
        viewBinding.betsRecycler.adapter = betsAdapter
    }

    private fun showMaxBetError() {
        // The dialog is skipped silently when the fragment has no context. It goes through
        // childFragmentManager, so it is tied to this fragment.
        context?.let {
            MessageDialog.show(
                title = getString(R.string.error),
                message = getString(R.string.exceeded_max_amount_bet),
                fragmentManager = childFragmentManager,
                positiveText = getString(R.string.ok)
            )
        }
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        super.onInitView(savedInstanceState)
        setupBetTypeListener()
        setupBetsAdapter()
        setupWheelLayout()
        // Throttled click: first hides the keyboard with zero delay for whichever view has focus,
        // then hands the request to startGameIfPossible.
        viewBinding.btnPlay.setGlobalThrottledClick {
            requireActivity().currentFocus?.let {
                AndroidUtils.hideKeyboardDelayed(
                    requireContext(),
                    it,
                    0
                )
            }
            viewModel.startGameIfPossible()
        }
    }

    /**
     * Builds a component from the application's dependencies and a new state object, then injects
     * this fragment, which fills teldeRioViewModelFactory.
     */
    override fun injectDependencies() {
        // This throws IllegalStateException if the application is not a ValueProvider or does not
        // provide GamesCoreDependencies. Each injection gets a fresh TeldeRioState.
        DaggerTeldeRioComponent.factory()
            .create(
                (requireActivity().application as? ValueProvider)?.provide() as? GamesCoreDependencies
                    ?: throw IllegalStateException("Can not find dependencies provider for $this"),
                TeldeRioState()
            )
            .inject(this)
    }

    override fun onObserveData() {
        super.onObserveData()
        // Each of the four streams runs in its own coroutine in the view lifecycle scope, so one
        // collector never blocks another. flowWithLifecycle stops collecting below STARTED,
        // restarts on return and ends with the view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getWheelState()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { action ->
                    when (action) {
                        is TeldeRioViewModel.WheelState.ShowRoulette -> {
                            // GONE rather than INVISIBLE, so a hidden wheel takes up no layout
                            // space.
                            viewBinding.wheel.visibility =
                                if (action.show) View.VISIBLE else View.GONE
                        }

                        is TeldeRioViewModel.WheelState.SpinRoulette -> {
                            // A SpinRoulette with spin false leaves the wheel unchanged.
                            if (action.spin) {
                                // The spin's end reaches finishGame through the animation end
                                // listener set in setupWheelLayout.
                                viewBinding.wheel.spin(action.degreeResult)
                            }
                        }
                    }
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getFieldActions()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { action ->
                    when (action) {
                        is TeldeRioViewModel.FieldAction.ShowRouletteGameField -> {
                            viewBinding.gameField.visibility =
                                if (action.show) View.VISIBLE else View.GONE
                        }

                        is TeldeRioViewModel.FieldAction.ShowChips -> {
                            // The whole bet type list from the action is handed to the field in
                            // one call.
                            viewBinding.gameField.showBetChips(action.betTypeList)
                        }

                        is TeldeRioViewModel.FieldAction.BetTypeSelected -> {
                            viewBinding.gameField.highlightBet(action.betType)
                        }

                        is TeldeRioViewModel.FieldAction.ClearField -> {
                            // ClearField is handled by highlighting every cell, which undoes a
                            // single BetTypeSelected highlight.
                            viewBinding.gameField.highlightAll()
                        }
                    }
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getBetsActions()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { action ->
                    when (action) {
                        is TeldeRioViewModel.BetsAction.ChangeBetSumText -> {
                            // The free-bet flag decides whether the sum and currency are shown at
                            // all.
                            showWinAmount(
                                action.freeBet,
                                action.sum,
                                action.currency
                            )
                        }

                        is TeldeRioViewModel.BetsAction.ShowBets -> {
                            updateBets(action.betsList)
                        }

                        is TeldeRioViewModel.BetsAction.SetBetsEnabled -> {
                            // The action's show flag sets both the opacity and the enabled state
                            // of the list.
                            applyBetsEnabled(action.show)
                        }
                    }
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getButtonsActions()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { action ->
                    when (action) {
                        is TeldeRioViewModel.ButtonsAction.ShowChooseSectorText -> {
                            viewBinding.txtChooseSector.visibility =
                                if (action.show) View.VISIBLE else View.GONE
                        }

                        is TeldeRioViewModel.ButtonsAction.ClearButtons -> {
                            // A ClearButtons action is handled by showing the max-bet error
                            // dialog.
                            showMaxBetError()
                        }

                        is TeldeRioViewModel.ButtonsAction.ShowPlayButton -> {
                            viewBinding.btnPlay.visibility =
                                if (action.show) View.VISIBLE else View.GONE
                        }
                    }
                }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is dropped here while the binding is still read afterwards to cancel the
        // wheel animations, so no animation outlives the view.
        betsAdapter = null
        viewBinding.wheel.cancelAnimations()
    }

    override fun onPause() {
        super.onPause()
        // Paired with resumeAnimations in onResume, so the wheel stops moving while the fragment
        // is paused.
        viewBinding.wheel.pauseAnimations()
    }

    override fun onResume() {
        super.onResume()
        viewBinding.wheel.resumeAnimations()
    }

    private fun updateBets(list: List<AfricanRouletteBet>) {
        // Does nothing while the adapter is null.
        betsAdapter?.setItems(list)
    }

    private fun setupBetTypeListener() {
        // Each tapped cell passes its bet type straight to setBetType.
        viewBinding.gameField.setCellClickListeners { betType ->
            viewModel.setBetType(betType)
        }
    }

    private fun setupWheelLayout() {
        // The listener fires after a layout pass, when the wheel's height and width are known.
        viewBinding.wheel.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removed on its first call, so the margins, the end listener and checkGameState
                // are applied once per view.
                viewBinding.wheel.viewTreeObserver.removeOnGlobalLayoutListener(this)
                viewBinding.wheel.setAnimationEndListener {
                    viewModel.finishGame()
                }
                // Shift the wheel left by the difference between its height and width
                val leftMargin = -(viewBinding.wheel.height - viewBinding.wheel.width)
                // Top and bottom margins come from dimension resources converted to whole pixel
                // offsets.
                val topMargin = resources.getDimensionPixelOffset(R.dimen.space_22)
                val bottomMargin = resources.getDimensionPixelOffset(R.dimen.space_26)
                (viewBinding.wheel.layoutParams as ViewGroup.MarginLayoutParams).setMargins(
                    leftMargin,
                    topMargin,
                    0,
                    bottomMargin
                )
                // Needed for the changed margins to take effect.
                viewBinding.wheel.requestLayout()
                // Called only after the wheel is sized and its end listener is set, so any spin
                // this triggers can report its end.
                viewModel.checkGameState()
            }
        })
    }

    private fun showWinAmount(isFreeBet: Boolean, amount: Double, currency: String) {
        viewBinding.bonusText.text = if (isFreeBet)
            // A free bet shows the bonus label in place of the formatted amount.
            getString(R.string.bonus)
        else
            MoneyFormatter.formatWithCurrency(amount, currency)
    }

    companion object {
        /**
         * Takes no arguments; all state comes from injection and the view-model.
         */
        fun newInstance(): TeldeRioGameFragment = TeldeRioGameFragment()
    }
}
