/*
 * Shows the account screen as a Moxy view whose presenter decides what to show and this fragment
 * only draws it. onPreCreate runs the Dagger injection, and that has to happen before Moxy calls
 * createPresenter, because that method reads the injected factory. The presenter pushes state back
 * through the AccountView callbacks: options, user data, loading, documents, links and the bonus
 * icon. Clicks on views and on option rows are sent back to the presenter, or they start
 * PaymentActivity directly.
 */
package org.melvorix.slots.presentation.account

import android.content.Intent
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
import org.melvorix.slots.di.DaggerAppComponent
import org.melvorix.slots.di.DiComponent
import org.melvorix.slots.feature.dialogs.presentation.CustomAlertDialog
import org.melvorix.slots.feature.payment.presentetion.PaymentActivity
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.util.BalanceNotificationHelper
import org.melvorix.ui_common.utils.SnackbarUtils
import org.melvorix.ui_common.utils.openPdf
import app.profile3.SettingsOption
import app.profile3.SettingsUserOption
import app.profile3.UserData

class AccountFragment : BaseToolbarFragment(), AccountView {

    /**
     * Set by onPreCreate; reading it before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var accountPresenterFactory: DiComponent.AccountPresenterInjector

    @InjectPresenter
    lateinit var presenter: AccountPresenter

    /**
     * Moxy calls this to build the presenter, passing the router found from this fragment.
     */
    @ProvidePresenter
    fun createPresenter(): AccountPresenter {
        return accountPresenterFactory.createPresenter(findRouter())
    }

    /**
     * Keeps the last loading snackbar so that showLoading(false) can dismiss it; it is null until
     * a snackbar is first shown.
     */
    private var loadingSnackbar: Snackbar? = null

    /**
     * Lazy, so the adapter is built once and then reused across view recreations; its click lambda
     * sends every tapped row to handleOption.
     */
    private val adapter: AccountOptionsAdapter by lazy {
        AccountOptionsAdapter { option -> handleOption(option) }
    }

    override val layoutResId = R.layout.fragment_account

    override val isBottomNavVisible = true

    override fun onPreCreate() {
        DaggerAppComponent
            .builder()
            .appDependencies(ApplicationLoader.instance.appComponent)
            .build()
            .injectAccountFragment(this)
    }

    override fun onScreenReady() {
        account_recycler_view.layoutManager = LinearLayoutManager(context)
        account_recycler_view.addItemDecoration(
            GridSpacingDecoration(
                R.dimen.padding_16,
                R.dimen.padding_zero
            )
        )

        account_recycler_view.adapter = adapter
        message_notification_view.setOnClickListener {
            presenter.openBonuses()
        }
        cashback.setOnClickListener {
            presenter.openProfileIfAuthorized()
        }
        gifts.setOnClickListener {
            presenter.openWalletIfAuthorized()
        }
        favourites.setOnClickListener {
            presenter.openSettings()
        }
    }

    override fun showUnreadCount(count: Int) {
        message_notification_view.countMessage = count
    }

    /**
     * The listeners are set again on every call; isVisible only toggles action_settings, and the
     * logo listener is attached either way.
     */
    override fun showAuthState(isVisible: Boolean) {
        action_settings.isVisible = isVisible
        action_settings.setOnClickListener {
            presenter.openWithdrawal()
        }
        toolbar_logo.setOnClickListener {
            presenter.onPlaceholderClick()
        }
    }

    /**
     * REPLENISH and WITHDRAWAL open PaymentActivity directly, with true and false respectively.
     * RULES hands the app's internal filesDir to the presenter. Any option not listed falls to the
     * empty else branch and does nothing.
     */
    private fun handleOption(option: SettingsUserOption) {
        when (option.optionItem) {
            SettingsOption.REPLENISH -> PaymentActivity.start(requireContext(), true)
            SettingsOption.WITHDRAWAL -> PaymentActivity.start(requireContext(), false)
            SettingsOption.HISTORY -> presenter.openRules()
            SettingsOption.SUPPORT -> presenter.openSecuritySettings()
            SettingsOption.RULES -> presenter.loadDocument(requireContext().filesDir)
            SettingsOption.SECURITY_SETTINGS -> presenter.openReplenish()
            SettingsOption.SHARE_APP -> presenter.loadAppLink()
            SettingsOption.ACTUAL_WORKING_MIRROR -> presenter.loadDomain()
            else -> {
            }
        }
    }

    override fun showOptions(
        isAuthorized: Boolean,
        optionsList: List<SettingsUserOption>
    ) {
        // The options menu is enabled only for authorized users.
        setHasOptionsMenu(isAuthorized)
        account_profile_card.isVisible = isAuthorized
        account_unauthorized_banner.isVisible = !isAuthorized
        // Both branches pass the same list to the adapter; the only difference is whether the
        // profile card or the unauthorized banner is wired up.
        if (isAuthorized) {
            account_profile_card.setOnClickListener {
                presenter.openHistory()
            }
            adapter.setItems(optionsList)
        } else {
            account_unauth_banner_view.authButtonClick = {
                presenter.openMessageDetails()
            }
            account_unauth_banner_view.setTextMessage(R.string.account_unauthorized_message)
            adapter.setItems(optionsList)
        }
    }

    override fun showDomain(url: String) {
        BalanceNotificationHelper.showUrlNotification(requireContext(), url)
    }

    override fun showUserData(data: UserData) {
        // An empty username hides the name view, but its text is still assigned.
        profile_name.isVisible = data.username.isNotEmpty()
        profile_name.text = data.username
        profile_account_number.text = data.profileId
        profile_balance.text = data.balanceInfo
        profile_balance_currency_symbol.text = data.currencySymbol
    }

    /**
     * The dialog is attached to childFragmentManager under CustomAlertDialog.TAG. The positive
     * button calls openMessageDetails and then dismisses; every other button only dismisses.
     */
    override fun showAuthorizationRequired() {
        val dialog =
            CustomAlertDialog.newInstance(
                getString(R.string.login_dialog_title),
                getString(R.string.login_dialog_message),
                getString(R.string.login_dialog_enter),
                getString(R.string.login_dialog_later)
            ) { dialog: CustomAlertDialog, button: CustomAlertDialog.DialogButton ->
                when (button) {
                    CustomAlertDialog.DialogButton.POSITIVE -> {
                        presenter.openMessageDetails()
                        dialog.dismiss()
                    }
                    else -> {
                        dialog.dismiss()
                    }
                }
            }
        dialog.show(
            childFragmentManager,
            CustomAlertDialog.TAG
        )
    }

    /**
     * LENGTH_INDEFINITE keeps the snackbar up until showLoading(false). Each show=true call
     * replaces the stored reference, so only the most recent snackbar can be dismissed from here.
     */
    override fun showLoading(show: Boolean) {
        if (show) {
            loadingSnackbar =
                SnackbarUtils.showSnackbar(
                    requireActivity(),
                    getString(R.string.show_loading_document_message),
                    Snackbar.LENGTH_INDEFINITE
                )
        } else {
            loadingSnackbar?.dismiss()
        }
    }

    override fun showDocumentRules(file: File) {
        // Shows an error when the PDF could not be opened
        val opened = file.openPdf(requireContext(), "org.melvorix.games")
        // openPdf reports failure by returning false, and only in that case is the error snackbar
        // shown.
        if (!opened) {
            SnackbarUtils.showSnackbarRes(requireActivity(), R.string.registration_gdpr_pdf_error)
        }
    }

    /**
     * Builds a plain-text ACTION_SEND intent and wraps it in a chooser with a null title, so the
     * system picks its default chooser heading.
     */
    override fun showAppLink(url: String) {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(Intent.EXTRA_TEXT, url)
        sendIntent.type = "text/plain"
        startActivity(Intent.createChooser(sendIntent, null))
    }

    override fun onDestroyView() {
        // The lazy adapter lives as long as the fragment, so it is detached here before the view
        // is torn down; otherwise the destroyed RecyclerView would stay referenced.
        account_recycler_view.adapter = null
        super.onDestroyView()
    }

    /**
     * Switches between the new-bonus icon and the plain gifts icon.
     */
    override fun showBonusIndicator(visible: Boolean) {
        iv_gifts.setImageResource(
            if (visible) R.drawable.ic_gifts_new else R.drawable.ic_gifts
        )
    }

}
