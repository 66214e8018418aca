/*
 * Runs the transaction history filter screen, where two radio groups pick period and type and a
 * list adapter picks an account. Every change recounts how many of these three parts are chosen,
 * storing it in selectedCount and showing it on the apply button. Apply proceeds only at three,
 * turning the checked buttons into FilterHistoryParameters values for the presenter. The presenter
 * pushes stored choices back through setParameter, setCountSelectedParameters and showAccounts.
 * Clear resets the adapter, the count and the presenter state.
 */
package org.melvorix.slots.account.transactionhistory.filter

import org.melvorix.slots.account.transactionhistory.AccountItem
import android.view.Menu
import android.view.MenuInflater
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.melvorix.ui_common.moxy.fragments.BaseMoxyFragment
import com.google.android.material.button.MaterialButton
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import app.ui.ids.ViewIds
import org.melvorix.slots.account.transactionhistory.filter.FilterHistoryParameters.ALL_TIME
import org.melvorix.slots.account.transactionhistory.filter.FilterHistoryParameters.BONUSES
import org.melvorix.slots.account.transactionhistory.filter.FilterHistoryParameters.EMPTY
import org.melvorix.slots.account.transactionhistory.filter.FilterHistoryParameters.TRANSACTION
import org.melvorix.slots.account.transactionhistory.filter.FilterHistoryParameters.TWO_WEEKS
import org.melvorix.slots.di.ForegroundComponentHelper
import org.melvorix.slots.util.ErrorMessenger
import org.melvorix.ui_common.moxy.activities.IntellijActivity

class FilterHistoryFragment : BaseMoxyFragment(), FilterHistoryView {

    override fun getLayoutId() = R.layout.fragment_filter_pay_bonus_history
    override fun getTitleRes() = R.string.filter

    @InjectPresenter lateinit var presenter: FilterHistoryPresenter
    @Inject lateinit var presenterLazy: dagger.Lazy<FilterHistoryPresenter>
    /**
     * Moxy calls this to create the presenter, so injection must run here first, or presenterLazy
     * would still be uninitialized when get() is called.
     */
    @ProvidePresenter fun providePresenter(): FilterHistoryPresenter {
        ForegroundComponentHelper.getComponent().injectFilterHistory(this)
        return presenterLazy.get()
    }

    /**
     * Created lazily on first use and handed setCountParameters as a callback, so account choices
     * in the list can trigger the same recount as the radio groups.
     */
    private val filterViewModel by lazy {
        FilterAccountAdapter(::setCountParameters)
    }
    /**
     * Number of chosen filter parts, from 0 to 3, written both by local recounts and by the
     * presenter through setCountSelectedParameters.
     */
    private var selectedCount = 0

    override fun initViews() {
        super.initViews()
        requireView().findViewById<RecyclerView>(ViewIds.account_filter).run {
            layoutManager = LinearLayoutManager(this@FilterHistoryFragment.context)
            adapter = filterViewModel
        }

        // Filters can only be applied once period, type and account are all chosen
        requireView().findViewById<MaterialButton>(ViewIds.apply_button).setOnClickListener {
            if (selectedCount == 3) applyFilters() else showBlockedMessage()
        }

        requireView().findViewById<RadioGroup>(ViewIds.radio_group1).setOnCheckedChangeListener { _, _ ->
            setCountParameters()
        }

        requireView().findViewById<RadioGroup>(ViewIds.radio_group2).setOnCheckedChangeListener { _, _ ->
            setCountParameters()
        }
        (activity as? IntellijActivity)?.getToolbar()?.setNavigationOnClickListener {
            resetFilters()
            presenter.notifyFilterChanged()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    private fun applyFilters() = with(requireView()) {
        // The first checked button wins; EMPTY is only a fallback here, since apply runs only when
        // both groups have a checked button.
        val periodSelected = when (true) {
            findViewById<RadioButton>(ViewIds.two_weeks).isChecked -> TWO_WEEKS
            findViewById<RadioButton>(ViewIds.all_time).isChecked -> ALL_TIME
            else -> EMPTY
        }

        val typeSelected = when (true) {
            findViewById<RadioButton>(ViewIds.transactions).isChecked -> TRANSACTION
            findViewById<RadioButton>(ViewIds.bonuses).isChecked -> BONUSES
            else -> EMPTY
        }
        // The count goes along with the choices so the presenter can store it with the filter.
        presenter.applyFilter(
            periodSelected,
            typeSelected,
            filterViewModel.selectedAccount,
            selectedCount
        )
    }

    /**
     * Local state is cleared first; presenter.clearFilters then resets the stored filter and
     * pushes EMPTY parameters and a count of 0 back to this view.
     */
    private fun resetFilters() {
        filterViewModel.clearSelection()
        selectedCount = 0
        presenter.clearFilters()
    }

    private fun setCountParameters(): Unit = with(requireView()) {
        // A group with nothing checked reports -1. For example, period checked, type unchecked and
        // an account selected gives 1 + 0 + 1 = 2, and the button reads the apply label with (2).
        val countSelectedRadioButtons =
            (if (findViewById<RadioGroup>(ViewIds.radio_group1).checkedRadioButtonId != -1) 1 else 0) +
                    (if (findViewById<RadioGroup>(ViewIds.radio_group2).checkedRadioButtonId != -1) 1 else 0) +
                    (if (filterViewModel.hasSelection()) 1 else 0)

        // A total of 0 changes neither selectedCount nor the label. A full reset relies on
        // resetFilters and setCountSelectedParameters(0).
        if (countSelectedRadioButtons != 0) {
            selectedCount = countSelectedRadioButtons
            findViewById<MaterialButton>(ViewIds.apply_button).text =
                "${getString(R.string.parameters_apply)} ($countSelectedRadioButtons)"
        }
    }

    private fun showBlockedMessage() {
        ErrorMessenger.showError(
            requireActivity(),
            getString(R.string.block_button_filter_message)
        )
    }

    /** FilterHistoryView */

    override fun setCountSelectedParameters(selectedCount: Int) {
        // A count of 0 restores the plain apply label; any other value is appended, so 3 shows the
        // label followed by (3).
        this.selectedCount = selectedCount
        if (selectedCount != 0) {
            requireView().findViewById<MaterialButton>(ViewIds.apply_button).text =
                "${getString(R.string.parameters_apply)} ($selectedCount)"
        } else {
            requireView().findViewById<MaterialButton>(ViewIds.apply_button).text = getString(R.string.parameters_apply)
        }
    }

    override fun showAccounts(accounts: List<AccountItem>) {
        // Clearing before adding makes each emission from the presenter replace the list instead
        // of appending to it.
        filterViewModel.clearItems()
        filterViewModel.addItems(accounts)
    }

    override fun setParameter(
        historyPeriod: FilterHistoryParameters,
        historyType: FilterHistoryParameters,
        account: AccountItem
    ) {
        with(requireView()) {
            // Checking a button or clearing a group fires the change listeners set in initViews,
            // which recount through setCountParameters; any value besides the two periods, EMPTY
            // included, clears the group.
            historyPeriod.let {
                when (it) {
                    TWO_WEEKS -> findViewById<RadioButton>(ViewIds.two_weeks).isChecked = true
                    ALL_TIME -> findViewById<RadioButton>(ViewIds.all_time).isChecked = true
                    else -> findViewById<RadioGroup>(ViewIds.radio_group1).clearCheck()
                }
            }
            historyType.let {
                when (it) {
                    TRANSACTION -> findViewById<RadioButton>(ViewIds.transactions).isChecked = true
                    BONUSES -> findViewById<RadioButton>(ViewIds.bonuses).isChecked = true
                    else -> findViewById<RadioGroup>(ViewIds.radio_group2).clearCheck()
                }
            }
            // Restores the account choice in the adapter alongside the restored radio buttons.
            filterViewModel.selectedAccount = account
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_filter, menu)

        // Unlike toolbar navigation, the clear action resets the filters but keeps the screen
        // open.
        menu.findItem(R.id.action_clear).actionView.setOnClickListener {
            resetFilters()
        }
    }
}
