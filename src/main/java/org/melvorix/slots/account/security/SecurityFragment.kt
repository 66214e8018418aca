/*
 * Shows the account security settings screen, a Moxy view whose presenter comes from the profile
 * Dagger component. Data is fetched on every resume and on swipe refresh. The presenter answers
 * through onDataLoaded, which builds the row list for SecurityAdapter, and through dialogs for
 * promotions, phone binding, activation and confirmations. While a request runs, showProgress
 * locks the gift button, swipe refresh and each row, and rowsLocked carries that state to rows
 * attached afterwards.
 */
package org.melvorix.slots.account.security

import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import dagger.Lazy
import org.melvorix.slots.di.profile.ProfileComponentHelper
import com.melvorix.exception.UIResourcesException
import org.melvorix.slots.base.BaseFragment
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_security_section.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.account.security.models.SecurityLevel
import org.melvorix.slots.account.security.models.SecuritySettingType
import org.melvorix.slots.account.security.models.SecurityLevelContainer as SecuritySettingsState
import org.melvorix.slots.account.security.models.SecuritySettingsItem as SettingsItem
import org.melvorix.slots.account.security.models.SecuritySettingsItem.Type as SettingsItemType
import org.melvorix.slots.common.ActivationRequest
import org.melvorix.slots.common.PhoneActivationData
import org.melvorix.slots.common.dialogs.MessageDialog
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.ui_common.utils.setVisibleOrGone

class SecurityFragment : BaseFragment(), SecurityView {

    @Inject
    lateinit var presenterLazy: Lazy<SecurityPresenter>

    @InjectPresenter
    lateinit var presenter: SecurityPresenter

    @Inject
    lateinit var router: OneXRouter

    /**
     * Built lazily because presenter is lateinit and only usable once Moxy has filled it; row
     * clicks go to presenter.onSecurityTypeClick.
     */
    private val adapterDelegate: SecurityAdapter by lazy {
        SecurityAdapter(presenter::onSecurityTypeClick)
    }

    /** The last state showProgress gave the rows; a row that the list attaches later takes it too. */
    private var rowsLocked = false

    override fun initViews() {
        super.initViews()

        recycler_view.apply {
            adapter = adapterDelegate
            // Detaching needs no action, because a row gets the current state again each time it
            // reattaches.
            addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
                override fun onChildViewAttachedToWindow(view: View) = lockRow(view, rowsLocked)
                override fun onChildViewDetachedFromWindow(view: View) = Unit
            })
        }

        btn_get_gift.setOnClickListener {
            presenter.loadPromotion()
        }
        // Swipe refresh reuses the same loadSecurityData call that onResume makes.
        swipeRefreshView.setOnRefreshListener { loadData() }
    }

    /**
     * Shows the given text in a dialog with the DONE image and a single OK button.
     */
    override fun onGetPromotion(message: String) {
        MessageDialog.newInstance(
            title = getString(R.string.congratulations),
            message = message,
            positiveButtonText = getString(R.string.ok),
            statusImage = MessageDialog.StatusImage.DONE
        ).show(requireFragmentManager(), MessageDialog.tag)
    }

    /**
     * The positive button opens PhoneActivationData for the given phone with type 1.
     */
    override fun showActivationPhoneDialog(phone: String) {
        MessageDialog.newInstance(
            title = getString(R.string.caution),
            message = getString(R.string.activation_phone_description),
            positiveButtonText = getString(R.string.activate),
            cancelBtnVisible = true,
            statusImage = MessageDialog.StatusImage.ALERT,
            buttonListener = {
                router.navigateTo(PhoneActivationData(phone = phone, type = 1))
            }
        ).show(requireFragmentManager(), MessageDialog.tag)
    }

    override fun showError(type: SecuritySettingType) {
        // Only these five types have a message; for any other type the else branch returns from
        // showError and nothing is shown.
        val messageRes = when (type) {
            SecuritySettingType.PHONE_NUMBER -> R.string.security_phone_saved
            SecuritySettingType.SECRET_QUESTION -> R.string.security_secret_question_saved
            SecuritySettingType.PERSONAL_DATA -> R.string.personal_data_is_filling
            SecuritySettingType.TWO_FACTOR -> R.string.tfa_already_enabled
            SecuritySettingType.EMAIL -> R.string.email_already_activated
            else -> return
        }
        // Confirmation is routed through showError as a UIResourcesException, so it uses the same
        // display path as errors.
        showError(UIResourcesException(messageRes))
    }

    /**
     * Unlike the phone activation dialog, the button calls replaceScreen with ActivationRequest
     * rather than navigateTo.
     */
    override fun showBindPhoneDialog() {
        MessageDialog.newInstance(
            title = getString(R.string.caution),
            message = getString(R.string.bind_phone_description),
            positiveButtonText = getString(R.string.activate),
            cancelBtnVisible = true,
            statusImage = MessageDialog.StatusImage.ALERT,
            buttonListener = {
                router.replaceScreen(ActivationRequest())
            }
        ).show(requireFragmentManager(), MessageDialog.tag)
    }

    /**
     * The e-mail activation answer (the server's text about the activation letter sent to the
     * user's address), shown as a message.
     */
    override fun emailActivation(mail: String) {
        // Only the message and button text are passed; title and image are left to MessageDialog's
        // defaults.
        MessageDialog.newInstance(
            message = mail,
            positiveButtonText = getString(R.string.ok)
        ).show(requireFragmentManager(), MessageDialog.tag)
    }

    /**
     * Public entry that starts the same load as onResume and swipe refresh.
     */
    fun loadData() {
        presenter.loadSecurityData()
    }

    override fun showProgress(show: Boolean) {
        progress_bar.visibility = if (show) View.VISIBLE else View.GONE
        // Disabled while loading, so the gift button can't be tapped while the progress bar is
        // shown.
        btn_get_gift.setEnabled(!show)

        // childCount covers only rows currently attached to the RecyclerView; rows attached later
        // take the same state through the listener set in initViews.
        rowsLocked = show
        val count = recycler_view.childCount
        if (count > 0) {
            for (i in 0 until count) {
                lockRow(recycler_view.getChildAt(i), show)
            }
        }
        // Swipe refresh is turned off for the same span, so a pull can't start another load while
        // one is shown as running.
        setRefreshEnabled(!show)
    }

    /**
     * Disables both the row and its item_switch if the row has one; rows without that id only have
     * the row view disabled.
     */
    private fun lockRow(view: View, locked: Boolean) {
        view.setEnabled(!locked)
        view.findViewById<SwitchCompat>(org.melvorix.slots.R.id.item_switch)?.setEnabled(!locked)
    }

    @ProvidePresenter
    fun providePresenter(): SecurityPresenter {
        // Injection has to come first: it fills presenterLazy and router, and reading the lateinit
        // presenterLazy before that would throw.
        ProfileComponentHelper.getComponent().injectSecurity(this)
        return presenterLazy.get()
    }

    fun setRefreshEnabled(enabled: Boolean) {
        swipeRefreshView.isEnabled = enabled
    }

    override fun onDataLoaded(container: SecuritySettingsState) {
        val context = requireContext()

        val currentSecurityLevel: SecurityLevel = SecurityLevel.fromValue(container.level)
        showRefresh(false)
        btn_get_gift.setVisibleOrGone(container.giftAvailable)

        val enabledMap = container.settings
        // Counts settings whose value is true. Example: three entries with two true give
        // enableCount 2, and the adapter gets Pair(2, 3); an empty map gives Pair(0, 0).
        val enableCount =
            if (enabledMap.isNotEmpty()) enabledMap.filterValues { it }.toList().size else 0

        adapterDelegate.updateSecurityState(Pair(enableCount, container.settings.size), currentSecurityLevel)
        // This is the order handed to the adapter: level and its divider, the settings title,
        // progress, seven setting rows, dividers, then the session title with auth history.
        val items = listOf(
            if (currentSecurityLevel != SecurityLevel.UNKNOWN) {
                SettingsItem(SettingsItemType.LEVEL)
            } else {
                SettingsItem()
            },
            if (currentSecurityLevel != SecurityLevel.UNKNOWN) {
                SettingsItem(SettingsItemType.DIVIDER_BOTTOM)
            } else {
                SettingsItem()
            },
            SettingsItem(
                SettingsItemType.TITLE,
                title = getString(R.string.settings_items)
            ),
            SettingsItem(SettingsItemType.PROGRESS),
            SettingsItem.createPhoneItem(
                context,
                SecuritySettingType.PHONE_NUMBER,
                container.settings, container.phone, container.phoneStatus
            ),
            SettingsItem.createEmailItem(
                context,
                SecuritySettingType.EMAIL,
                container.settings, container.securityResultItems
            ),
            SettingsItem.createPasswordItem(
                context,
                SecuritySettingType.CHANGE_PASSWORD,
                container.settings, container.passwordChangeTime, container.passwordChangeState
            ),
            SettingsItem.createItem(
                context,
                SecuritySettingType.SECRET_QUESTION,
                container.settings
            ),
            SettingsItem.createItem(
                context,
                SecuritySettingType.TWO_FACTOR,
                container.settings
            ),
            SettingsItem.createItem(
                context,
                SecuritySettingType.PERSONAL_DATA,
                container.settings
            ),
            SettingsItem.createItem(
                context,
                SecuritySettingType.EMAIL_LOGIN,
                container.settings
            ),
            SettingsItem(SettingsItemType.DIVIDER_TOP),
            SettingsItem(SettingsItemType.DIVIDER_BOTTOM),
            SettingsItem(
                SettingsItemType.TITLE,
                title = getString(R.string.settings_session)
            ),
            SettingsItem.createItem(
                context,
                SecuritySettingType.AUTH_HISTORY
            ),
            SettingsItem(SettingsItemType.DIVIDER_TOP)
        )

        // Rows of type EMPTY are removed before the adapter sees the list.
        adapterDelegate.setItems(items.filter { it.type != SettingsItemType.EMPTY })
    }

    override fun onResume() {
        super.onResume()

        // Reloading on every resume also refetches after returning from screens the dialogs open,
        // such as phone activation.
        presenter.loadSecurityData()
    }

    override fun getTitleRes(): Int = R.string.security_settings

    /**
     * The views used above (recycler_view, btn_get_gift, progress_bar, swipeRefreshView) come from
     * this layout through the synthetic import.
     */
    override fun getLayoutId(): Int =
        R.layout.fragment_security_section

}
