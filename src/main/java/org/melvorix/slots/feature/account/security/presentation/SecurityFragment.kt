/*
 * Shows the account's security settings as a RecyclerView list and sends user actions to
 * SecurityPresenter, which answers through the SecurityView methods. Dagger injection in
 * onPreCreate has to run before providePresenter is asked for the presenter, because that method
 * uses the injected subcomponent. Data loads on every resume and on pull-to-refresh, and
 * showSecurityInfo rebuilds the whole row list from the returned container. While data loads,
 * showProgress stores its state in rowsLocked, and the child-attach listener applies that state to
 * rows bound afterwards; each dialog's positive button calls back into the presenter.
 */
package org.melvorix.slots.feature.account.security.presentation

import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import app.di.component.ProfileFragmentInjector
import org.melvorix.slots.di.DaggerAppComponent
import errors.UiResourceException
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import org.melvorix.games.R
import org.melvorix.slots.feature.dialogs.presentation.MessageDialog
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.ui_common.viewcomponents.swiperefreshlayout.SwipeRefreshLayout
import refreshable.RefreshableRecyclerFragment
import app.security.SecurityLevel
import app.security.SecurityLevelContainer
import app.security.SecurityItemType as SecuritySettingType
import app.security.SecuritySettingsItem
import app.security.SecuritySettingsItem.ItemType

class SecurityFragment : RefreshableRecyclerFragment(), SecurityView {

    /**
     * Filled by injectSecurity in onPreCreate; providePresenter reads it, so it must be set before
     * the presenter is created.
     */
    @Inject
    lateinit var securityPresenterFactory: ProfileFragmentInjector.SecuritySubcomponent

    /**
     * Assigned by the generated presenters binder through its bind method, not by Dagger.
     */
    @InjectPresenter
    lateinit var presenter: SecurityPresenter

    /**
     * Lazy because the bound reference presenter::onSecurityItemClick reads presenter when it is
     * created. Deferring creation until onScreenReady first touches the adapter ensures the
     * presenter is already bound.
     */
    private val adapter by lazy { SecurityAdapter(presenter::onSecurityItemClick) }

    /** The last state showProgress gave the rows; a row that the list attaches later takes it too. */
    private var rowsLocked = false

    override val actionBarTitleRes: Int
        get() = R.string.security_settings

    override val toolbar: Toolbar
        get() = requireView().findViewById(R.id.toolbar_security_section)

    override fun getContentLayout(): Int =
        R.layout.fragment_security_section

    override fun onScreenReady() {
        super.onScreenReady()
        val recycler = requireView().findViewById<RecyclerView>(R.id.recycler_view)
        recycler.adapter = adapter
        // showProgress only reaches rows that are attached at the moment it runs. This listener
        // gives rows that scroll in or are rebound later the current rowsLocked state, so a
        // loading screen never shows an enabled row.
        recycler.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) = lockRow(view, rowsLocked)
            override fun onChildViewDetachedFromWindow(view: View) = Unit
        })
        requireView().findViewById<MaterialButton>(R.id.btn_get_gift)
            .setOnClickListener { this@SecurityFragment.onGetGiftClick(it) }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the list is refreshed after returning from any screen opened
        // from here.
        presenter.loadSecurityData()
    }

    override fun showSecurityInfo(securityInfo: SecurityLevelContainer) {
        val context = requireContext()

        val securityLevel = SecurityLevel.fromValue(securityInfo.protectionStage)
        // The refresh spinner is stopped as soon as data arrives, whether the load came from
        // onResume or from a pull.
        setSwipeRefreshing(false)
        val button = requireView().findViewById<MaterialButton>(R.id.btn_get_gift)
        // Counts the entries in securityItems whose value is true. For example, 3 true values out
        // of 7 entries give the progress pair 3 to 7.
        var counter = 0
        button.isVisible = securityInfo.isPromoAvailable
        for ((_, value) in securityInfo.securityItems) {
            if (value) counter++
        }
        adapter.updateSecurityLevel(
            progressValue = counter to securityInfo.securityItems.size,
            levelType = securityLevel
        )
        // Array order is the on-screen row order. When the level is UNKNOWN, the first two entries
        // are default-constructed items instead of the level row and its divider. The loop below
        // keeps only items whose type is not EMPTY.
        val securityItems = arrayOf<SecuritySettingsItem>(
            if (securityLevel != SecurityLevel.UNKNOWN) SecuritySettingsItem(ItemType.LEVEL) else SecuritySettingsItem(),
            if (securityLevel != SecurityLevel.UNKNOWN) SecuritySettingsItem(ItemType.DIVIDER_BOTTOM) else SecuritySettingsItem(),
            SecuritySettingsItem(
                type = ItemType.TITLE,
                title = getString(R.string.settings_items)
            ),
            SecuritySettingsItem(ItemType.PROGRESS),
            SecuritySettingsItem.createPhoneItem(
                context,
                SecuritySettingType.PHONE_NUMBER,
                securityInfo.securityItems,
                securityInfo.phoneState,
                securityInfo.phone
            ),
            SecuritySettingsItem.createEmailItem(
                context,
                SecuritySettingType.EMAIL,
                securityInfo.securityItems,
                securityInfo.securityResultItems
            ),
            SecuritySettingsItem.createPasswordItem(
                context,
                SecuritySettingType.CHANGE_PASSWORD,
                securityInfo.securityItems,
                securityInfo.lastDayChangePass,
                securityInfo.dayChangePassCount
            ),
            SecuritySettingsItem.createItem(
                context,
                SecuritySettingType.SECRET_QUESTION,
                securityInfo.securityItems
            ),
            SecuritySettingsItem.createItem(
                context,
                SecuritySettingType.TWO_FACTOR,
                securityInfo.securityItems
            ),
            SecuritySettingsItem.createItem(
                context,
                SecuritySettingType.PERSONAL_DATA,
                securityInfo.securityItems
            ),
            SecuritySettingsItem.createItem(
                context,
                SecuritySettingType.EMAIL_LOGIN,
                securityInfo.securityItems
            ),
            SecuritySettingsItem(ItemType.DIVIDER_TOP),
            SecuritySettingsItem(ItemType.DIVIDER_BOTTOM),
            SecuritySettingsItem(
                type = ItemType.TITLE,
                title = getString(R.string.settings_session)
            ),
            SecuritySettingsItem.createItem(
                context, SecuritySettingType.AUTH_HISTORY
            ),
            SecuritySettingsItem(ItemType.DIVIDER_TOP)
        )

        // Sized to the full array, which is the upper bound on how many rows survive the filter.
        val securitySettingsItemArrayList =
            ArrayList<SecuritySettingsItem?>(securityItems.size)

        for (securityItem in securityItems) {
            if (securityItem.type != ItemType.EMPTY) {
                securitySettingsItemArrayList.add(securityItem)
            }
        }

        // The cast from a nullable-element list is unchecked; only non-null items are ever added
        // above.
        adapter.setItems(securitySettingsItemArrayList as List<SecuritySettingsItem>)
    }

    /**
     * Builds the Dagger component from the application's component and injects this fragment,
     * which fills securityPresenterFactory.
     */
    override fun onPreCreate() {
        DaggerAppComponent.builder()
            .appModule(ApplicationLoader.instance.appComponent)
            .build()
            .injectSecurity(this)
    }

    override fun onBackClicked() {
        presenter.onBackPressed()
    }

    private fun onGetGiftClick(view: View?) {
        presenter.loadPromotion()
    }

    override fun onRefresh() {
        presenter.loadSecurityData()
    }

    /**
     * The positive button opens phone details for the same phone string passed in; cancelling does
     * nothing more.
     */
    override fun showPhoneConfirmation(phone: String) {
        val tag = MessageDialog.TAG
        MessageDialog.create(
            title = getString(R.string.caution),
            message = getString(R.string.activation_phone_description),
            positiveButtonTitle = getString(R.string.activate),
            cancelButtonTitle = getString(R.string.cancel),
            cancelBtnVisible = true,
            statusImage = MessageDialog.StatusImage.ALERT,
            buttonListener = {
                presenter.openPhoneDetails(phone)
            }
        )
            .show(requireFragmentManager(), tag)
    }

    /**
     * The positive button sends the user to phone binding through the presenter.
     */
    override fun showPhoneEmpty() {
        MessageDialog.create(
            title = getString(R.string.caution),
            message = getString(R.string.bind_phone_description),
            positiveButtonTitle = getString(R.string.activate),
            cancelButtonTitle = getString(R.string.cancel),
            cancelBtnVisible = true,
            statusImage = MessageDialog.StatusImage.ALERT,
            buttonListener = {
                presenter.openBindingPhone()
            }
        ).show(requireFragmentManager(), MessageDialog.TAG)
    }

    /**
     * While loading, locks the gift button, pull-to-refresh and each row with its switch, if the
     * row has one. Rows that the RecyclerView attaches later take the same state.
     */
    override fun showProgress(show: Boolean) {
        requireView()
            .findViewById<ProgressBar>(R.id.progress_bar)
            .isVisible = show

        requireView()
            .findViewById<MaterialButton>(R.id.btn_get_gift)
            .isEnabled = !show

        val recycler = requireView().findViewById<RecyclerView>(R.id.recycler_view)

        // Stored before the loop, so any row attached from now on reads the new value through the
        // attach listener.
        rowsLocked = show
        // childCount counts only the views attached right now. For example, if 6 of 12 items are
        // visible, only those 6 are locked here.
        for (i in 0 until recycler.childCount) {
            lockRow(recycler.getChildAt(i), show)
        }
        // Pull-to-refresh is disabled while loading, so a second load cannot start from a pull.
        setRefreshEnabled(enabled = !show)
    }

    /**
     * Sets the row, and its switch if it has one, to enabled when locked is false and disabled
     * when it is true.
     */
    private fun lockRow(row: View, locked: Boolean) {
        row.isEnabled = !locked
        // findViewById returns null for rows without an item_switch view, such as titles and
        // dividers, so the safe call skips them.
        row.findViewById<SwitchCompat>(R.id.item_switch)
            ?.isEnabled = !locked
    }

    /**
     * Shows only an OK button with no listener, so closing the dialog starts nothing further.
     */
    override fun showPromotion(message: String) {
        val string = getString(R.string.ok)
        MessageDialog.create(
            title = getString(R.string.congratulations),
            message = message,
            positiveButtonTitle = string,
            statusImage = MessageDialog.StatusImage.DONE
        ).show(requireFragmentManager(), MessageDialog.TAG)
    }

    /**
     * Each listed type maps to a message shown through showError. Any other type returns early
     * without showing anything.
     */
    override fun showRestrictedType(type: SecuritySettingType) {
        val messageRes = when (type) {
            SecuritySettingType.PHONE_NUMBER -> R.string.security_phone_saved
            SecuritySettingType.EMAIL -> R.string.email_already_activated
            SecuritySettingType.SECRET_QUESTION -> R.string.security_secret_question_saved
            SecuritySettingType.TWO_FACTOR -> R.string.tfa_already_enabled
            SecuritySettingType.PERSONAL_DATA -> R.string.personal_data_is_filling
            else -> return
        }
        showError(UiResourceException(messageRes))
    }

    /**
     * Called through the presenters binder when the presenter is created; it depends on
     * onPreCreate having already injected securityPresenterFactory.
     */
    @ProvidePresenter
    fun providePresenter(): SecurityPresenter {
        return securityPresenterFactory.createPresenter(findRouter())
    }

    /**
     * Used by showProgress to turn pull-to-refresh off while loading and back on afterwards.
     */
    fun setRefreshEnabled(enabled: Boolean) {
        requireView()
            .findViewById<SwipeRefreshLayout>(R.id.swipeRefreshView)
            .isEnabled = enabled
    }
}
