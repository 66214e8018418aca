/*
 * Hosts the game balance widget and connects it to SymeMexBalanceViewModel. The view model is
 * built from an injected factory, and its actions are collected while the fragment is started.
 * Each action either toggles the widget, sets the shown balance or opens a dialog. Dialog outcomes
 * come back through fragment result listeners keyed by the companion constants and are handed back
 * to the view model. Injection has to happen before viewModel is first read, because its factory
 * uses the lateinit field.
 */
package org.melvorix.core.presentation.balance

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import balance.Balance
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType
import base.BaseGameFragment as BaseLayoutFragment
import com.melvorix.balance.change_balance.dialog.ChangeBalanceDialog
import app.core.di.GameComponent
import app.core.di.GameEvents
import app.core.di.GamesComponentImpl
import org.melvorix.core.di.GamesCoreDependencies
import coreres.R
import javax.inject.Inject
import kotlinx.android.synthetic.main.onex_game_balance_fragment.*
import org.melvorix.ui_common.utils.observeWithLifecycle
import org.melvorix.ui_common.utils.onNegativeResult
import org.melvorix.ui_common.utils.onPositiveResult
import org.melvorix.ui_common.utils.setFragmentResultListener
import org.melvorix.ui_common.viewcomponents.dialogs.MessageDialog
import mvp.ValueProvider
import mvp.findRouter
import viewmodel.factory.AssistedViewModelFactory

class SymeMexBalanceFragment : BaseLayoutFragment(R.layout.onex_game_balance_fragment) {
    /**
     * Set by injectDependencies; reading it before then throws, so viewModel must not be touched
     * earlier.
     */
    @Inject
    lateinit var mainGameViewModelFactory: GameEvents.ViewModelFactory

    /**
     * Created lazily on first access and scoped to this fragment, through
     * AssistedViewModelFactory, which is given the router found for this fragment and the injected
     * factory.
     */
    val viewModel by viewModels<SymeMexBalanceViewModel> {
        AssistedViewModelFactory(findRouter(), mainGameViewModelFactory)
    }

    /**
     * The negative button, labelled to change the account, is the one answered in
     * setupFragmentResultListeners; no listener here handles the positive OK button.
     */
    private fun showChangeAccountDialog() {
        MessageDialog.show(
            title = getString(R.string.change_balance_account),
            message = getString(R.string.error_payment_bonus_balance_message),
            fragmentManager = childFragmentManager,
            requestKey = CHANGE_ACCOUNT_REQUEST_KEY,
            positiveText = getString(R.string.ok),
            negativeText = getString(R.string.change_balance_account),
        )
    }

    /**
     * Only a positive button is offered; pressing it makes the view model load the primary
     * balance.
     */
    private fun showBonusAccountWarning() {
        MessageDialog.show(
            title = getString(R.string.attention),
            message = getString(R.string.game_not_allowed_from_bonus_account_warning_message),
            fragmentManager = childFragmentManager,
            requestKey = CHANGE_BONUS_ACCOUNT_TO_PRIMARY_REQUEST_KEY,
            positiveText = getString(R.string.ok_new)
        )
    }

    /**
     * Both listeners match their dialogs by request key, so the keys passed to MessageDialog.show
     * must stay equal to these.
     */
    private fun setupFragmentResultListeners() {
        onNegativeResult(CHANGE_ACCOUNT_REQUEST_KEY) {
            viewModel.balanceClicked()
        }

        onPositiveResult(CHANGE_BONUS_ACCOUNT_TO_PRIMARY_REQUEST_KEY) {
            viewModel.loadPrimaryBalance()
        }
    }

    /**
     * Actions are handled only while the lifecycle is at least STARTED; every dialog in this
     * fragment is opened from this when and from nowhere else.
     */
    private fun subscribeOnVM() = viewModel.getActionsFlow()
        .observeWithLifecycle(this, Lifecycle.State.STARTED) { action ->
            when (action) {
                is SymeMexBalanceViewModel.Action.EnableBalanceSelector -> updateBalanceEnabled(action.value)
                is SymeMexBalanceViewModel.Action.ShowBalanceDialog -> showChangeBalanceDialog(action.value)
                is SymeMexBalanceViewModel.Action.SelectBalance -> updateBalanceView(action.balance)
                SymeMexBalanceViewModel.Action.Hide -> showChangeAccountDialog()
                SymeMexBalanceViewModel.Action.Dismiss -> showBonusAccountWarning()
            }
        }

    /**
     * Only GAMES balance types are listed, and allAccounts is passed on as showBonusAccounts.
     */
    private fun showChangeBalanceDialog(allAccounts: Boolean) {
        // The chosen item comes back under REQUEST_CHANGE_BALANCE_DIALOG_KEY and is read in
        // subscribeToBalanceSelection.
        ChangeBalanceDialog.show(
            balanceType = BalanceType.GAMES,
            fragmentManager = childFragmentManager,
            showBonusAccounts = allAccounts,
            requestKey = REQUEST_CHANGE_BALANCE_DIALOG_KEY
        )
    }

    private fun subscribeToBalanceSelection() {
        // A result without the item key, or one whose value is not a Balance (null included), is
        // ignored. Otherwise the widget is updated first and the view model is then told of the
        // new active balance.
        setFragmentResultListener(REQUEST_CHANGE_BALANCE_DIALOG_KEY) { result ->
            if (result.containsKey("RESULT_ON_ITEM_SELECTED_LISTENER_KEY")) {
                val balance = result.getSerializable("RESULT_ON_ITEM_SELECTED_LISTENER_KEY")
                if (balance is Balance) {
                    updateBalanceView(balance)
                    viewModel.setActiveBalance(balance)
                }
            }
        }
    }

    private fun updateBalanceEnabled(value: Boolean) {
        onex_game_balance.isEnabled = value
    }

    private fun updateBalanceView(balance: Balance) {
        onex_game_balance.setBalance(balance)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before the action collector and the result listeners are set up.
        viewModel.initGameBalance()

        // A click does not open a dialog directly; it asks the view model, which may reply with a
        // ShowBalanceDialog action.
        onex_game_balance.onBalanceClicked = {
            viewModel.observeScreenBalance()
        }

        subscribeOnVM()
        setupFragmentResultListeners()
        subscribeToBalanceSelection()

        // Called last, once the action collector and all result listeners are in place.
        viewModel.isBalanceEnabled()
    }

    override fun injectDependencies() {
        // Throws IllegalStateException if the application is not a ValueProvider or its provide()
        // is not GamesCoreDependencies; otherwise it builds a GameComponent with a new
        // GamesComponentImpl and injects this fragment.
        val factory = GameComponent.factory()
        val application = requireActivity().application
        if (application !is ValueProvider) {
            throw IllegalStateException("Can not find dependencies provider for $this")
        }
        if (application.provide() !is GamesCoreDependencies) {
            throw IllegalStateException("Can not find dependencies provider for $this")
        }
        factory.create(application.provide() as GamesCoreDependencies, GamesComponentImpl()).inject(this)
    }

    companion object {
        /**
         * Request keys shared between the dialogs shown above and their result listeners.
         */
        private const val CHANGE_ACCOUNT_REQUEST_KEY = "CHANGE_ACCOUNT_REQUEST_KEY"
        private const val CHANGE_BONUS_ACCOUNT_TO_PRIMARY_REQUEST_KEY = "CHANGE_BONUS_ACCOUNT_TO_PRIMARY_REQUEST_KEY"
        private const val REQUEST_CHANGE_BALANCE_DIALOG_KEY = "REQUEST_CHANGE_BALANCE_DIALOG_KEY"
    }
}
