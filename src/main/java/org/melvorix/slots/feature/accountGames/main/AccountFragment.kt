/*
 * Builds the account screen: a profile card or a sign-in banner, a RecyclerView of option rows, a
 * message notification view and toolbar actions. A Moxy presenter drives it through the view
 * setters. Injection through ComponentProvider in onPreCreate fills accountPresenterFactory before
 * providePresenter runs. setAuthorizedState decides which option list the adapter shows. Row
 * clicks go to the presenter or straight to PaymentActivity. While a document loads, setBlocked
 * shows and later dismisses an indefinite snackbar, and showDocument opens the loaded file as a
 * PDF.
 */
package org.melvorix.slots.feature.accountGames.main

import app.di.generated.AppComponent
import app.di.generated.ComponentProvider
import app.profile3.SettingsOption
import app.profile3.SettingsUserOption
import app.profile3.UserData
import accountview.AccountView
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseToolbarFragment
import com.google.android.material.snackbar.Snackbar
import decoration.GridSpacingDecoration
import java.io.File
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_account.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import org.melvorix.games.R
import org.melvorix.slots.feature.payment.presentetion.PaymentActivity
import org.melvorix.slots.presentation.account.AccountOptionsAdapter
import org.melvorix.ui_common.utils.SnackbarUtils
import org.melvorix.ui_common.utils.openPdf

class AccountFragment :
    BaseToolbarFragment(),
    AccountView {
    @Inject
    lateinit var accountPresenterFactory: AppComponent.AccountBuilder

    @InjectPresenter
    lateinit var presenter: AccountPresenter

    /**
     * Holds the snackbar from the latest setBlocked(true) so that setBlocked(false) can dismiss
     * it.
     */
    private var loadingSnackbar: Snackbar? = null

    override val isBottomNavVisible = true

    /**
     * Created on first use in onScreenReady; every row click goes to onOptionClicked.
     */
    private val adapter by lazy { AccountOptionsAdapter(::onOptionClicked) }

    override fun onPreCreate() {
        ComponentProvider.get().inject(this)
    }

    override val layoutResId: Int get() = R.layout.fragment_account

    override fun onScreenReady() {
        account_recycler_view.layoutManager = LinearLayoutManager(context)
        // Adds 16dp start spacing and no vertical gap between rows.
        account_recycler_view.addItemDecoration(
            GridSpacingDecoration(
                startSpaceId = R.dimen.padding_16,
                verticalSpaceId = R.dimen.padding_zero,
            ),
        )
        account_recycler_view.adapter = adapter
        // setButtonEnabled later replaces this listener with one that checks the enabled flag.
        message_notification_view.setOnClickListener(::onNotificationClick)
    }

    /**
     * The flag controls only whether the settings action is visible. The settings and logo
     * listeners are attached again on each call.
     */
    override fun setRefreshing(refreshing: Boolean) {
        action_settings.isVisible = refreshing
        action_settings.setOnClickListener(::onSettingsClick)
        toolbar_logo.setOnClickListener(::onLogoClick)
    }

    /**
     * Example: with true, the card is shown, the banner is hidden, and the adapter gets the ten
     * menu rows. With false, the banner's button and text are set and the list holds only support
     * and rules.
     */
    override fun setAuthorizedState(authorized: Boolean) {
        account_profile_card.isVisible = authorized
        account_unauthorized_banner.isVisible = !authorized

        if (!authorized) {
            account_unauth_banner_view.setAuthButtonClick { presenter.openAuthorization() }
            account_unauth_banner_view.setTextMessage(R.string.account_unauthorized_message)
        } else {
            account_profile_card.setOnClickListener(::onProfileCardClick)
        }

        if (authorized) {
            // Replaces the listener set just above; both listeners end in
            // presenter.onProfileClicked().
            account_profile_card.setOnClickListener(::onUnauthCardClick)
            adapter.setItems(getMenuItems())
        } else {
            account_unauth_banner_view.setAuthButtonClick { presenter.openAuthorization() }
            account_unauth_banner_view.setTextMessage(R.string.account_unauthorized_message)
            adapter.setItems(getSupportItems())
        }
    }

    override fun setButtonEnabled(enabled: Boolean) {
        // When disabled, the view is drawn at half opacity and its click does nothing.
        message_notification_view.alpha = if (enabled) 1f else 0.5f
        message_notification_view.setOnClickListener { onNotificationAlphaClick(enabled, it) }
    }

    override fun setCountMessage(count: Int) {
        message_notification_view.countMessage = count
    }

    override fun showDetails(userData: UserData) {
        // The name view is hidden when the username is empty, but its text is still assigned.
        profile_name.isVisible = userData.username.isNotEmpty()
        profile_name.text = userData.username
        profile_account_number.text = userData.profileId
        profile_balance.text = userData.balanceInfo
        profile_balance_currency_symbol.text = userData.currencySymbol
    }

    override fun setBlocked(blocked: Boolean) {
        if (blocked) {
            // LENGTH_INDEFINITE keeps the snackbar up until setBlocked(false) dismisses it.
            loadingSnackbar = SnackbarUtils.showSnackbar(requireActivity(), getString(R.string.show_loading_document_message), duration = Snackbar.LENGTH_INDEFINITE)
        } else {
            loadingSnackbar?.dismiss()
        }
    }

    override fun showDocument(file: File) {
        // openPdf returns false when the file cannot be opened, and then an error snackbar is
        // shown instead.
        if (!file.openPdf(requireContext(), "org.melvorix.games")) {
            SnackbarUtils.showSnackbarRes(requireActivity(), R.string.registration_gdpr_pdf_error)
        }
    }

    @ProvidePresenter
    fun providePresenter(): AccountPresenter = accountPresenterFactory.createPresenter(findRouter())

    private fun openProfile() = presenter.onProfileClicked()

    /**
     * The three DESCRIPTION rows act as section headings between groups. They have no action
     * because onOptionClicked sends them to its else branch.
     */
    private fun getMenuItems() =
        listOf(
            SettingsUserOption(SettingsOption.DESCRIPTION, R.string.account_management),
            SettingsUserOption(SettingsOption.REPLENISH, R.string.option_replenish, R.drawable.ic_option_replenish),
            SettingsUserOption(SettingsOption.WITHDRAWAL, R.string.option_withdrawal, R.drawable.ic_option_withdrawal),
            SettingsUserOption(SettingsOption.HISTORY, R.string.option_history, R.drawable.ic_option_history),
            SettingsUserOption(SettingsOption.PROMOCODES, R.string.option_promocodes),
            SettingsUserOption(SettingsOption.DESCRIPTION, R.string.security),
            SettingsUserOption(SettingsOption.SECURITY_SETTINGS, R.string.security_settings, R.drawable.ic_settings_security),
            SettingsUserOption(SettingsOption.DESCRIPTION, R.string.additional),
            SettingsUserOption(SettingsOption.SUPPORT, R.string.option_support, R.drawable.ic_option_support),
            SettingsUserOption(SettingsOption.RULES, R.string.rules, R.drawable.ic_option_rules),
        )

    /**
     * Unauthorized users see only these two rows.
     */
    private fun getSupportItems() =
        listOf(
            SettingsUserOption(SettingsOption.SUPPORT, R.string.option_support, R.drawable.ic_option_support),
            SettingsUserOption(SettingsOption.RULES, R.string.rules, R.drawable.ic_option_rules),
        )

    private fun onOptionClicked(option: SettingsUserOption) {
        when (option.optionItem) {
            // Payments open PaymentActivity directly rather than going through the presenter;
            // isDeposit selects deposit or withdrawal.
            SettingsOption.REPLENISH -> PaymentActivity.start(requireContext(), isDeposit = true)
            SettingsOption.WITHDRAWAL -> PaymentActivity.start(requireContext(), isDeposit = false)
            SettingsOption.HISTORY -> presenter.openHistory()
            SettingsOption.PROMOCODES -> presenter.openPromocodes()
            SettingsOption.SUPPORT -> presenter.openSupport()
            SettingsOption.RULES -> {
                // Passes the app's internal files directory to the presenter for the rules
                // document.
                val path = requireContext().filesDir
                presenter.openRules(path)
            }

            SettingsOption.SECURITY_SETTINGS -> presenter.openSecuritySettings()
            else -> Unit
        }
    }

    private fun onNotificationClick(view: View) = presenter.openMessages()

    /**
     * Returns Unit when disabled, so the click does nothing.
     */
    private fun onNotificationAlphaClick(
        enabled: Boolean,
        view: View,
    ) = if (enabled) presenter.openMessages() else Unit

    private fun onProfileCardClick(view: View) = openProfile()

    private fun onUnauthCardClick(view: View) = presenter.onProfileClicked()

    private fun onSettingsClick(view: View) = presenter.openSettings()

    private fun onLogoClick(view: View) = presenter.onLogoClicked()
}
