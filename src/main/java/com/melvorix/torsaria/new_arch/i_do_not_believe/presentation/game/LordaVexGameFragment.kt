/*
 * Implements LordaVexView as a fragment that shows the game's card and choice widgets and passes
 * user input to LordaVexGamePresenter. A tap on a choice disables choiceView and calls userSelect.
 * The presenter then calls back into this view, for example to open the confirm dialog, which
 * starts the game on confirmation. A returned model flips the card before the presenter receives
 * it. Moxy creates the presenter through providePresenter, which reads the injected provider, so
 * inject() must have filled that field first.
 */
package com.melvorix.torsaria.new_arch.i_do_not_believe.presentation.game

import com.melvorix.torsaria.features.common.dialogs.ConfirmDialogs
import android.view.View
import androidx.annotation.LayoutRes
import base.BaseGameFragment
import com.melvorix.ui_core.utils.animation.AnimationHelper
import di.GamesComponentProvider
import domain.IDoNotBelieveModel
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.android.synthetic.main.fragment_i_do_not_believe.*
import models.IDoNotBelieveQuestion
import models.IDoNotBelieveUserChoice
import modules.CasesModule
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.LordaVexView
import org.melvorix.ui_common.utils.setOnDialogResultListener
import org.melvorix.ui_common.viewcomponents.dialogs.ActionDialog
import resources.R
import strings.StringsManager

class LordaVexGameFragment : BaseGameFragment(), LordaVexView {

    @Inject
    lateinit var gamesStringManager: StringsManager

    @Inject
    lateinit var lordaVexGamePresenterProvider: Provider<LordaVexGamePresenter>

    @InjectPresenter
    lateinit var lordaVexGamePresenter: LordaVexGamePresenter

    /**
     * Called by the generated binder. If inject() has not run, reading the lateinit provider
     * throws.
     */
    @ProvidePresenter
    fun providePresenter(): LordaVexGamePresenter = lordaVexGamePresenterProvider.get()

    @LayoutRes
    override fun getLayoutId() = R.layout.fragment_i_do_not_believe

    /**
     * If the application does not implement GamesComponentProvider, nothing is injected and later
     * reads of the lateinit fields throw.
     */
    override fun inject() {
        (activity?.application as? GamesComponentProvider)?.gamesComponent()?.plus(CasesModule())?.inject(this)
    }

    override fun onInitViews() {
        super.onInitViews()
        subscribeNotEnoughFunds()
        choiceView.init(gamesStringManager)
        // choiceView stays disabled after a tap until the presenter calls
        // setChoiceViewEnabled(true) or reset().
        choiceView.userChoiceClick = {
            choiceView.isEnabled = false
            lordaVexGamePresenter.userSelect(it)
        }
    }

    override fun showGame(model: IDoNotBelieveModel) {
        // updateModel is passed as the flip callback, so the presenter gets the model only when
        // cardView invokes it, not at once.
        cardView.flipCard(model.card) {
            lordaVexGamePresenter.updateModel(model)
        }
    }

    // Reacts to the positive button of the "not enough funds" dialog
    private fun subscribeNotEnoughFunds() {
        // The key must match the tag passed to ActionDialog.show in showNotEnoughFundsDialog.
        // Registering it in onInitViews sets it up before any dialog can report a result.
        setOnDialogResultListener(this, "NOT_ENOUGH_FUNDS") {
            lordaVexGamePresenter.requestPayment()
        }
    }

    override fun showNotEnoughFundsDialog() {
        // Nothing is shown while the fragment has no context.
        context?.let {
            ActionDialog.show(
                getString(R.string.error),
                getString(R.string.not_enough_cash),
                childFragmentManager,
                "NOT_ENOUGH_FUNDS",
                getString(R.string.replenish),
                getString(R.string.cancel)
            )
        }
    }

    override fun showProgress(show: Boolean) {
        progress.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showQuestion(question: IDoNotBelieveQuestion, coefficients: List<Double>) {
        // getName yields a string resource id, which is resolved to text here.
        choiceView.question = getString(IDoNotBelieveQuestion.getName(question))
        choiceView.coefficient = coefficients
    }

    override fun showExceededMaxBetDialog() {
        context?.let {
            ActionDialog.show(
                getString(R.string.error),
                getString(R.string.exceeded_max_amount_bet),
                childFragmentManager,
                positiveText = getString(R.string.ok)
            )
        }
    }

    /**
     * Re-enables input, clears the selection, resets the card and hides the choices, leaving the
     * view ready for a new round.
     */
    override fun reset() {
        setChoiceViewEnabled(true)
        resetChoiceView()
        cardView.reset()
        setChoiceVisible(false)
    }

    override fun setSelectedChoice(type: IDoNotBelieveUserChoice) {
        choiceView.selectedType = type
    }

    override fun setChoiceViewEnabled(enabled: Boolean) {
        choiceView.isEnabled = enabled
    }

    override fun setChoiceVisible(visible: Boolean) {
        // Showing animates through AnimationHelper. Hiding reaches the else branch only when
        // visible is false, so it always sets GONE.
        if (visible) AnimationHelper.animateVisible(choiceView)
        else choiceView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun showConfirmBetDialog(question: IDoNotBelieveQuestion, coefficients: List<Double>, amount: Double) {
        // startGame runs only when the user confirms, using the question, coefficients and amount
        // passed to this call.
        ConfirmDialogs.newInstance {
            lordaVexGamePresenter.startGame(question, coefficients, amount)
        }.show(childFragmentManager, ConfirmDialogs.TAG)
    }

    override fun resetChoiceView() {
        choiceView.clearSelection()
    }
}
