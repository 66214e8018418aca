/*
 * Drives the transaction-history filter screen, where the user picks a period (two weeks or all
 * time) in one radio group, a record type (transactions or bonuses) in a second group, and an
 * account from a list. The fragment counts how many of these three choices are made, shows that
 * count on the apply button, and passes the filter to the presenter only when all three are set.
 * The presenter pushes the stored filter, the account list and the stored count back through the
 * view methods. Dagger injection in onPreCreate must come before Moxy calls providePresenter,
 * because the lateinit factory field is read there.
 */
package org.melvorix.slots.feature.transactionhistory.presentation.filter

import android.view.View
import android.widget.RadioGroup

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager

import app.history2.AccountItem
import app.history2.HistoryPeriod

import base.BaseToolbarFragment

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_filter_pay_bonus_history.*

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import mvp.findRouter

import accountfilter.ui.AccountFilterAdapter
import accountfilter.ui.AccountFilterView

import org.melvorix.games.R
import org.melvorix.slots.di.DaggerAppComponent
import org.melvorix.slots.di.DiComponent
import org.melvorix.slots.feature.base.presentation.dialog.DialogIcon
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.util.SnackbarHelper

/**
 * Implements AccountFilterView, so the presenter can refill the radio groups, the account list and
 * the apply-button count.
 */
class FilterHistoryFragment : BaseToolbarFragment(), AccountFilterView {

    @InjectPresenter
    lateinit var presenter: FilterHistoryPresenter

    @Inject
    lateinit var filterHistoryPresenterFactory: DiComponent.FilterHistoryPresenterInjector

    /**
     * Number of filter parts chosen, from 0 to 3. Both setCountParameters and showSelectedPosition
     * write it, and onApplyClick goes ahead only when it equals 3.
     */
    private var parametersCount = 0

    /**
     * The adapter gets setCountParameters as its callback, so picking an account recounts the
     * choices in the same way a radio change does.
     */
    private val adapter: AccountFilterAdapter by lazy {
        AccountFilterAdapter(::setCountParameters)
    }

    companion object;

    override val layoutResId get() = R.layout.fragment_filter_pay_bonus_history

    override val actionBarTitleRes: Int get() = R.string.filter

    /**
     * Read from the synthetic view cache, so it is null until the layout has been inflated.
     */
    override val toolbar: Toolbar?
        get() = toolbar_filter_pay_bonus_history

    override fun setupToolbar() {
        super.setupToolbar()
        toolbar?.inflateMenu(R.menu.menu_filter)
        // The clear action works through the menu item's action view, so a menu item without one
        // quietly gets no listener because of the safe calls.
        toolbar?.menu?.findItem(R.id.action_clear)?.actionView?.setOnClickListener(::onClearClick)
    }

    override fun onBackClicked() {
        // Back first clears the stored filter through resetFilters and then closes, so leaving
        // this way discards any unapplied choices and the saved filter.
        resetFilters()
        presenter.closeAll()
    }

    private fun onClearClick(view: View) = resetFilters()

    /**
     * The adapter selection and the local count are cleared before the presenter resets the stored
     * filter and pushes an empty filter and a count of 0 back to this view.
     */
    private fun resetFilters() {
        adapter.clearSelection()
        parametersCount = 0
        presenter.resetFilter()
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // The layout manager is set before the adapter so the list can lay out its account rows.
        account_filter.layoutManager = LinearLayoutManager(context)
        account_filter.adapter = adapter
        apply_button.setOnClickListener(::onApplyClick)
        // Every check change in either group recounts the filter parts.
        radio_group1.setOnCheckedChangeListener { radioGroup: RadioGroup, checkedId: Int ->
            onRadioGroup1CheckedChanged(
                radioGroup,
                checkedId
            )
        }
        radio_group2.setOnCheckedChangeListener { radioGroup: RadioGroup, checkedId: Int ->
            onRadioGroup2CheckedChanged(
                radioGroup,
                checkedId
            )
        }
    }

    private fun onRadioGroup1CheckedChanged(radioGroup: RadioGroup, checkedId: Int) = setCountParameters()

    private fun onRadioGroup2CheckedChanged(radioGroup: RadioGroup, checkedId: Int) = setCountParameters()

    private fun onApplyClick(view: View) {
        // For example, with a period and a type chosen but no account, the count is 2, so a
        // snackbar is shown and nothing is saved.
        if (parametersCount == 3) {
            applyFilters()
        } else {
            showBlockedMessage()
        }
    }

    private fun applyFilters() {
        // Maps the checked period button to its enum value and falls back to EMPTY when neither
        // button is checked.
        val historyPeriod = when {
            two_weeks.isChecked -> HistoryPeriod.TWO_WEEKS
            all_time.isChecked -> HistoryPeriod.ALL_TIME
            else -> HistoryPeriod.EMPTY
        }

        val transactionPeriod = when {
            transactions.isChecked -> HistoryPeriod.TRANSACTION
            bonuses.isChecked -> HistoryPeriod.BONUSES
            else -> HistoryPeriod.EMPTY
        }

        val accountItem = adapter.selectedAccount
        presenter.applyFilter(historyPeriod, transactionPeriod, accountItem, parametersCount)
    }

    private fun setCountParameters() {
        var count = 0
        // RadioGroup reports -1 when no button is checked. For example, one checked group plus a
        // selected account gives a count of 2 and the label "(2)" on the button.
        if (radio_group1.checkedRadioButtonId != -1) count++
        if (radio_group2.checkedRadioButtonId != -1) count++
        if (adapter.hasSelection) count++

        if (count != 0) {
            // A count of 0 leaves the earlier count and button label unchanged.
            parametersCount = count
            apply_button.text = getString(R.string.parameters_apply) + " ($count)"
        }
    }

    private fun showBlockedMessage() {
        SnackbarHelper.showSnackbarText(
            requireActivity(),
            getString(R.string.block_button_filter_message)
        )
    }

    override fun onPreCreate() {
        // Builds the component on top of the application's component and fills the presenter
        // factory field.
        DaggerAppComponent
            .builder()
            .appDependencies(ApplicationLoader.instance.appComponent)
            .build()
            .injectFilterHistoryFragment(this)
    }

    /**
     * The binder calls this to create the presenter from the injected factory, using the router
     * that findRouter returns.
     */
    @ProvidePresenter
    fun providePresenter() =
        filterHistoryPresenterFactory.createPresenter(findRouter())

    override fun showAccounts(accounts: List<AccountItem>) = adapter.setItems(accounts)

    override fun showFilter(
        historyPeriod: HistoryPeriod,
        transactionsPeriod: HistoryPeriod,
        accountItem: AccountItem
    ) {
        // Restores the stored period, and a non-matching value clears the group. Once the
        // listeners from onScreenReady are set, these check changes also run setCountParameters.
        when (historyPeriod) {
            HistoryPeriod.TWO_WEEKS -> two_weeks.isChecked = true
            HistoryPeriod.ALL_TIME -> all_time.isChecked = true
            else -> radio_group1.clearCheck()
        }

        when (transactionsPeriod) {
            HistoryPeriod.TRANSACTION -> transactions.isChecked = true
            HistoryPeriod.BONUSES -> bonuses.isChecked = true
            else -> radio_group2.clearCheck()
        }

        adapter.selectedAccount = accountItem
    }

    /**
     * The value received here is the stored filter count, not a list position. A count of 0 shows
     * the plain label without a number.
     */
    override fun showSelectedPosition(position: Int) {
        parametersCount = position
        if (position != 0) {
            apply_button.text =
                getString(R.string.parameters_apply) + " ($parametersCount)"
        } else {
            apply_button.text = getString(R.string.parameters_apply)
        }
    }

    override val navigationIconRes: Int get() = DialogIcon.CLOSE.iconId
}
