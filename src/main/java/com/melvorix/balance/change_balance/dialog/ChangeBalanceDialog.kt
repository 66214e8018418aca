/*
 * Shows a bottom sheet that lists the user's balances and, when allowed, their bonus accounts, so
 * the user can pick one or go on to pay in. Callers configure it through show(), which stores
 * every option as a fragment argument. onBeforeCreate then builds the component from two of those
 * arguments and injects the presenter factory and image loader. The presenter sends data back
 * through showBalances and showSelectedBalanceId. Outcomes reach the caller as fragment results
 * under the caller's requestKey: a chosen Balance, a payment-opened flag and a dismiss marker.
 */
package com.melvorix.balance.change_balance.dialog

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.args.delegate.FragmentBooleanArgument
import app.args.delegate.FragmentSerializableArgument
import app.args.delegate.FragmentStringArgument
import app.changebalance.BalanceChangeParams
import app.changebalance.ChangeBalanceComponent
import app.changebalance.ChangeBalanceDialogInjector
import com.melvorix.balance.R
import app.common.deps.HasDependencies
import com.melvorix.balance.databinding.ChangeBalanceDialogAlternateBinding
import balance.Balance
import app.bonus3.BonusType
import com.melvorix.balance.change_balance.data_sources.BalanceDataSource.BalanceType
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import org.melvorix.ui_common.moxy.dialogs.BaseBottomSheetDialog
import org.melvorix.ui_common.utils.setThrottledClick
import org.melvorix.ui_common.utils.ImageLoader
import org.melvorix.ui_common.utils.Timeout
import common.model.defaultString
import org.melvorix.ui_common.viewcomponents.inflateViewBinding
import ui.recycler.sections.Section

class ChangeBalanceDialog : BaseBottomSheetDialog<ChangeBalanceDialogAlternateBinding>(), ChangeBalanceView {

    @Inject
    lateinit var changeBalancePresenterFactory: ChangeBalanceDialogInjector.ChangeBalancePresenterFactory

    @Inject
    lateinit var iconHelper: ImageLoader

    @InjectPresenter
    lateinit var presenter: ChangeBalancePresenter

    private var balanceType: BalanceType by FragmentSerializableArgument(
        BALANCE_TYPE
    )
    private var dialogText by FragmentStringArgument(DIALOG_TEXT)
    private var dialogTitle by FragmentStringArgument(TITLE)
    private var dialogSubtitle by FragmentStringArgument(SUBTITLE)
    private var showBonusAccounts by FragmentBooleanArgument(SHOW_BONUS_ACCOUNTS)
    private var requestKey by FragmentStringArgument(REQUEST_KEY)
    private var enableGameBonus by FragmentBooleanArgument(ENABLE_GAME_BONUS)
    private var updateBalance by FragmentBooleanArgument(UPDATE_BALANCE)
    private var callFromGameActivity by FragmentBooleanArgument(CALL_FROM_ACTIVITY)

    private lateinit var adapter: ActiveBalanceAdapter

    override val binding by inflateViewBinding(ChangeBalanceDialogAlternateBinding::inflate)

    /**
     * Moxy calls this to build the presenter, so the factory must already be injected; the router
     * passed in comes from findRouter().
     */
    @ProvidePresenter
    fun createPresenter(): ChangeBalancePresenter =
        changeBalancePresenterFactory.createPresenter(findRouter())

    /**
     * Reads balanceType and updateBalance, so show() must set them first. The cast throws
     * ClassCastException if the application is not a HasDependencies.
     */
    override fun onBeforeCreate() {
        val app = requireActivity().application

        // The module parameters fix the balance type and update flag for the injected objects, and
        // the built component then fills this fragment's @Inject fields.
        ChangeBalanceComponent
            .builder()
            .setDependencies((app as HasDependencies).dependencies)
            .setModule(BalanceChangeParams(balanceType, updateBalance))
            .build().inject(this)
    }

    override fun showBalances(
        balance: Balance,
        balanceList: List<Balance>,
        bonusList: List<Balance>
    ) {
        super.onAfterResume()
        // Clears earlier rows before the sections are added again, so each call rebuilds the list
        // from the lists it receives.
        getOrCreateAdapter(balance).clearItems()

        // The bonus section appears only when there is at least one bonus account and the caller
        // allowed bonus accounts.
        val bonusesShown = bonusList.isNotEmpty() && showBonusAccounts

        val isGameBalanceActive =
            bonusList.firstOrNull { it.id == balance.id }

        binding.clPayIn.apply {
            // Pay-in is disabled and dimmed to half opacity only when bonuses are shown and the
            // active balance is one of them. For example, active id 7 with bonus ids [7, 9] and
            // showBonusAccounts true gives isEnabled false and alpha 0.5.
            val isEnabled = !(bonusesShown && isGameBalanceActive != null)
            setEnabled(isEnabled)
            alpha = if (isEnabled) 1f else 0.5f
        }

        with(binding.recycler) {
            layoutManager = LinearLayoutManager(activity)
            val decorator = DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
            // The divider is added only once; without this check each showBalances call would
            // stack another divider on the list.
            if (itemDecorationCount == 0) addItemDecoration(decorator)
            adapter = getOrCreateAdapter(balance)
        }
        // Regular balances go in a section whose title resource is the empty string.
        getOrCreateAdapter(balance).setSection(
            Section(
                requireContext(),
                R.string.empty_str,
                R.layout.change_balance_title_item,
                balanceList,
                R.layout.change_balance_item
            )
        )

        if (bonusesShown) {
            getOrCreateAdapter(balance).setSection(
                Section(
                    requireContext(),
                    R.string.bonus_accounts,
                    R.layout.change_balance_title_item,
                    bonusList,
                    R.layout.change_balance_item
                )
            )
        }
    }

    /**
     * Returns the cached adapter, creating it on first use. The balance argument only matters on
     * that first call; later calls ignore it.
     */
    private fun getOrCreateAdapter(balance: Balance): ActiveBalanceAdapter {
        return if (::adapter.isInitialized) adapter
        else ActiveBalanceAdapter(
            balance,
            ::onItemClick,
            iconHelper
        ).also {
            adapter = it
        }
    }

    private fun onItemClick(balance: Balance) {
        // When the caller disabled game bonuses, tapping one does nothing: no selection, no
        // result, and the sheet stays open.
        if (!enableGameBonus && balance.bonusType == BonusType.GAME_BONUS)
            return
        presenter.selectBalance(balance)
        // The selection goes to the presenter first, then to the caller as the Balance under
        // requestKey, and then the sheet closes.
        setFragmentResult(
            requestKey, bundleOf(
                "RESULT_ON_ITEM_SELECTED_LISTENER_KEY" to balance
            )
        )
        dismiss()
    }

    override fun showSelectedBalanceId(balanceId: Long) {
        setFragmentResult(
            requestKey, bundleOf(
                "RESULT_ON_PAYMENT_OPENED_KEY" to true
            )
        )
        // When opened from a game activity, the id goes back to that activity as an extra under
        // result code 10004 and the activity finishes. The activity is null-checked, so nothing
        // happens once the sheet is detached. Otherwise the presenter opens payment for that id.
        if (callFromGameActivity) {
            val intent = Intent().apply {
                putExtra("balanceId", balanceId)
            }
            activity?.apply {
                setResult(10004, intent)
                finish()
            }
        } else {
            presenter.openBlockPayment(balanceId)
        }
    }

    override fun getTitleText(): String {
        return dialogTitle
    }

    override fun getSubtitleText(): String = resources.getString(R.string.select_acc)

    /**
     * Selection also ends here, through dismiss(), so a selection result is followed by this
     * marker under the same requestKey.
     */
    override fun onDismiss(dialog: DialogInterface) {
        setFragmentResult(
            requestKey, bundleOf(
                "RESULT_ON_DISMISS_KEY" to String.defaultString()
            )
        )
        super.onDismiss(dialog)
    }

    override fun getBackgroundColor() = R.attr.contentBackgroundNew

    override fun getContainerId() = R.id.parent

    /**
     * The sheet displays neither errors nor progress; both callbacks are empty.
     */
    override fun showError(throwable: Throwable) {}

    override fun setProgressVisible(visible: Boolean) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Taps on pay-in go through the throttled click helper and ask the presenter to send the
        // active balance id.
        binding.clPayIn.setThrottledClick(Timeout.TIMEOUT_1000) {
            presenter.sendActiveBalanceId()
        }
    }

    companion object {
        fun show(
            balanceType: BalanceType,
            dialogText: String = String.defaultString(),
            dialogTitle: String = String.defaultString(),
            dialogSubtitle: String = String.defaultString(),
            fragmentManager: FragmentManager,
            showBonusAccounts: Boolean = true,
            enableGameBonus: Boolean = true,
            updateBalance: Boolean = true,
            requestKey: String,
            callFromGameActivity: Boolean = false,
            cancelable: Boolean = true
        ) {
            // Arguments are set on the new instance before show(), so they are present when
            // onBeforeCreate reads balanceType and updateBalance. The fragment tag is the class's
            // simple name.
            ChangeBalanceDialog().apply {
                this.balanceType = balanceType
                this.requestKey = requestKey
                this.dialogText = dialogText
                this.dialogTitle = dialogTitle
                this.dialogSubtitle = dialogSubtitle
                this.showBonusAccounts = showBonusAccounts
                this.enableGameBonus = enableGameBonus
                this.updateBalance = updateBalance
                this.callFromGameActivity = callFromGameActivity
                this.isCancelable = cancelable
            }.show(
                fragmentManager,
                ChangeBalanceDialog::class.java.simpleName
            )
        }

        /**
         * These are the argument keys; each delegated property above reads and writes under one of
         * them.
         */
        private const val BALANCE_TYPE = "BALANCE_TYPE"
        private const val UPDATE_BALANCE = "UPDATE_BALANCE"
        private const val TITLE = "TITLE"
        private const val SUBTITLE = "SUBTITLE"
        private const val DIALOG_TEXT = "DIALOG_TEXT"
        private const val SHOW_BONUS_ACCOUNTS = "SHOW_BONUS_ACCOUNTS"
        private const val REQUEST_KEY = "REQUEST_KEY"
        private const val ENABLE_GAME_BONUS = "ENABLE_GAME_BONUS"
        private const val CALL_FROM_ACTIVITY = "CALL_FROM_ACTIVITY"
    }
}
