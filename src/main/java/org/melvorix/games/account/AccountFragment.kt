/*
 * Runs the account screen: a list of options whose contents depend on whether the user is signed
 * in, a profile card with name, account number and balance, and a messages indicator. An
 * AccountPresenter drives it through the AccountView callbacks. Moxy creates that presenter
 * through providePresenter, after Dagger injection. Taps on list rows come back through the
 * adapter's callback into handleOption, which starts PaymentActivity, navigates with the
 * OneXRouter or asks the presenter to fetch the rules document. The adapter is created lazily, so
 * initViews, which attaches it to the list, and setupAuthViews, which fills it, share one
 * instance.
 */
package org.melvorix.games.account

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.Lazy
import com.google.android.material.snackbar.Snackbar
import java.io.File
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_account.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.account.main.AccountAdapter as ProfileEditView
import org.melvorix.slots.common.AppScreens.LoginFragmentScreen as AuthorizationScreen
import org.melvorix.slots.common.MessagesScreen
import org.melvorix.slots.common.ProfileFragmentScreen as NotificationsScreen
import org.melvorix.slots.common.SecurityFragmentScreen as SecuritySettingsScreen
import org.melvorix.slots.common.SettingsScreen
import decoration.GridSpacingDecoration as SpaceItemDecoration
import org.melvorix.slots.common.SupportScreen
import org.melvorix.slots.payment.ui.PaymentActivity
import org.melvorix.slots.util.AuthUtils
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.ui_common.utils.MessageUtils
import org.melvorix.ui_common.utils.canOpenFile
import org.melvorix.ui_common.utils.setVisibleOrGone
import org.melvorix.games.account.AccountOption
import org.melvorix.games.account.AccountOptionType
import org.melvorix.slots.account.main.models.UserData
import org.melvorix.ui_common.moxy.fragments.BaseMoxyFragment
import org.melvorix.games.ForegroundComponentHelper
import org.melvorix.games.account.AccountView
import org.melvorix.slots.common.HistoryScreen
import org.melvorix.games.common.AppScreensGames.PromocodesFragmentScreen as PromocodesScreen

class AccountFragment : BaseMoxyFragment(), AccountView {

    /**
     * Moxy sets this field from providePresenter, and handleOption calls this instance when it
     * asks for the rules download.
     */
    @InjectPresenter
    lateinit var presenter: AccountPresenter

    /**
     * Dagger fills this inside providePresenter, and the presenter is only built when get() is
     * called there.
     */
    @Inject
    lateinit var presenterLazy: Lazy<AccountPresenter>

    @Inject
    lateinit var router: OneXRouter

    /**
     * The lambda routes each tapped row to handleOption, so every row action is decided in one
     * place.
     */
    private val adapter: ProfileEditView by lazy {
        ProfileEditView { handleOption(it) }
    }
    /**
     * Keeps the indefinite loading snackbar so that showLoading(false) can dismiss it. It stays
     * null until loading is first shown, and dismissing is then a no-op.
     */
    private var progressSnackbar: Snackbar? = null

    override fun getLayoutId(): Int = R.layout.fragment_account

    /**
     * Full list for a signed-in user. DESCRIPTION entries carry only a title and act as section
     * headers (account management, security, additional). The other entries carry an icon and map
     * to an action in handleOption.
     */
    private fun buildAuthorizedOptions(): List<AccountOption> {
        return listOf(
            AccountOption(
                type = AccountOptionType.DESCRIPTION,
                titleResId = R.string.account_management
            ),
            AccountOption(
                type = AccountOptionType.REPLENISH,
                titleResId = R.string.option_replenish,
                iconId = R.drawable.ic_option_replenish
            ),
            AccountOption(
                type = AccountOptionType.WITHDRAWAL,
                titleResId = R.string.option_withdrawal,
                iconId = R.drawable.ic_option_withdrawal
            ),
            AccountOption(
                type = AccountOptionType.HISTORY,
                titleResId = R.string.option_history,
                iconId = R.drawable.ic_option_history
            ),
            AccountOption(
                type = AccountOptionType.DESCRIPTION,
                titleResId = R.string.security
            ),
            AccountOption(
                type = AccountOptionType.SECURITY_SETTINGS,
                titleResId = R.string.security_settings,
                iconId = R.drawable.ic_settings_security
            ),
            AccountOption(
                type = AccountOptionType.DESCRIPTION,
                titleResId = R.string.additional
            ),
            AccountOption(
                type = AccountOptionType.SUPPORT,
                titleResId = R.string.option_support,
                iconId = R.drawable.ic_option_support
            ),
            AccountOption(
                type = AccountOptionType.RULES,
                titleResId = R.string.rules,
                iconId = R.drawable.ic_option_rules
            )
        )
    }

    /**
     * Signed-out users see only support and rules, the two options here that need no account.
     */
    private fun buildUnauthorizedOptions(): List<AccountOption> {
        return listOf(
            AccountOption(
                type = AccountOptionType.SUPPORT,
                titleResId = R.string.option_support,
                iconId = R.drawable.ic_option_support
            ),
            AccountOption(
                type = AccountOptionType.RULES,
                titleResId = R.string.rules,
                iconId = R.drawable.ic_option_rules
            )
        )
    }

    /**
     * Replenish and withdrawal both open PaymentActivity, with the boolean telling them apart:
     * true for replenish, false for withdrawal. Rules are fetched by the presenter into the app's
     * private files directory and come back through openDocumentRules. DESCRIPTION headers and any
     * type not listed fall to the empty branch, so tapping them does nothing.
     */
    private fun handleOption(accountOption: AccountOption) {
        when (accountOption.type) {
            AccountOptionType.REPLENISH -> PaymentActivity.start(requireContext(), true)
            AccountOptionType.WITHDRAWAL -> PaymentActivity.start(requireContext(), false)
            AccountOptionType.HISTORY -> router.navigateTo(HistoryScreen())
            AccountOptionType.PROMOCODES -> router.navigateTo(PromocodesScreen())
            AccountOptionType.SUPPORT -> router.navigateTo(SupportScreen())
            AccountOptionType.RULES -> presenter.downloadRules(requireContext().filesDir)
            AccountOptionType.SECURITY_SETTINGS -> router.navigateTo(SecuritySettingsScreen())
            else -> {}
        }
    }

    private fun openNotifications() {
        router.navigateTo(NotificationsScreen())
    }

    override fun initViews() {
        account_recycler_view.layoutManager = LinearLayoutManager(context)
        // Spacing between rows is built from the 16dp padding and zero padding dimension
        // resources.
        account_recycler_view.addItemDecoration(
            SpaceItemDecoration(
                R.dimen.padding_16,
                R.dimen.padding_zero
            )
        )
        account_recycler_view.adapter = adapter
        // Default tap handler for the messages indicator. setMessagesAvailability later replaces
        // it with one that first checks whether messages exist.
        message_notification_view.setOnClickListener { router.navigateTo(MessagesScreen()) }
    }

    override fun updateMessagesCount(count: Int) {
        message_notification_view.countMessage = count
    }

    override fun setupAuthViews(isAuthorized: Boolean) {
        // The options menu is only requested for signed-in users; onCreateOptionsMenu also checks
        // AuthUtils before inflating the settings item.
        setHasOptionsMenu(isAuthorized)
        // Exactly one of the profile card and the sign-in banner is visible at a time, since they
        // take opposite values of isAuthorized.
        account_profile_card.setVisibleOrGone(isAuthorized)
        account_unauthorized_banner.setVisibleOrGone(!isAuthorized)
        if (!isAuthorized) {
            account_unauth_banner_view.setAuthButtonClick {
                router.replaceScreen(AuthorizationScreen())
            }
            account_unauth_banner_view.setTextMessage(R.string.account_unauthorized_message)
        } else {
            account_profile_card.setOnClickListener { openNotifications() }
        }
        // The signed-in branch points the profile card at the notifications screen and loads the
        // full option list. The other branch wires the banner's button to the login screen and
        // loads the short list.
        if (isAuthorized) {
            account_profile_card.setOnClickListener { router.navigateTo(NotificationsScreen()) }
            adapter.setItems(buildAuthorizedOptions())
        } else {
            account_unauth_banner_view.setAuthButtonClick {
                router.replaceScreen(AuthorizationScreen())
            }
            account_unauth_banner_view.setTextMessage(R.string.account_unauthorized_message)
            adapter.setItems(buildUnauthorizedOptions())
        }
    }

    override fun setProfile(userData: UserData) {
        // An empty username hides the name view instead of leaving a blank row; the text is still
        // assigned.
        profile_name.setVisibleOrGone(userData.username.isNotEmpty())
        profile_name.text = userData.username

        profile_account_number.text = userData.balanceId
        // balanceInfo is the amount already formatted with its currency symbol.
        profile_balance.text = userData.balanceInfo
        // The symbol view is cleared so the symbol is not shown twice beside the balance text.
        profile_balance_currency_symbol.text = ""
    }

    override fun setMessagesAvailability(enabled: Boolean) {
        // Half opacity marks the indicator as unavailable. A listener is still attached, but it
        // only navigates when enabled is true, so taps while disabled are ignored.
        message_notification_view.alpha = if (enabled) 1f else 0.5f
        message_notification_view.setOnClickListener {
            if (enabled) {
                router.navigateTo(MessagesScreen())
            }
        }
    }

    override fun showLoading(show: Boolean) {
        // The snackbar uses LENGTH_INDEFINITE, so it stays until a later showLoading(false)
        // dismisses it.
        if (show) {
            progressSnackbar =
                MessageUtils.showSnackbar(requireActivity(), getString(R.string.show_loading_document_message), Snackbar.LENGTH_INDEFINITE)
        } else {
            progressSnackbar?.dismiss()
        }
    }

    @ProvidePresenter
    fun providePresenter(): AccountPresenter {
        ForegroundComponentHelper.getComponent().injectAccount(this)
        return presenterLazy.get()
    }

    override fun openDocumentRules(file: File) {
        // An error message appears only when canOpenFile returns false for the downloaded file,
        // checked with the app's package name.
        if (!file.canOpenFile(requireContext(), "org.melvorix.games")) {
            MessageUtils.showMessage(requireActivity(), R.string.registration_gdpr_pdf_error)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The settings menu appears only when signed in, matching the setHasOptionsMenu flag set
        // in setupAuthViews.
        if (AuthUtils.isAuthorized) {
            inflater.inflate(R.menu.fragment_account, menu)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // After navigating to settings, the method still returns the superclass result rather than
        // true.
        if (item.itemId == R.id.action_settings) {
            router.navigateTo(SettingsScreen())
        }
        return super.onOptionsItemSelected(item)
    }
}
