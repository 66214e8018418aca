/*
 * Bottom-sheet dialog that shows the profile-edit options and forwards taps to
 * ChoiceProfileEditTypePresenter. initialize injects the presenter factory, which providePresenter
 * then uses with the router found for this dialog. Items from the presenter fill the recycler
 * through one lazily created adapter, and configureItems routes each tapped item to its handler.
 * When a password change is blocked by the phone state, an alert is shown on the parent fragment's
 * manager.
 */
package org.melvorix.slots.feature.profile.presentation.profile_edit

import app.promo.view.DaggerProfileFragmentInjector
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di.component.ProfileFragmentInjector
import app.ui.ids.ViewIds
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import org.melvorix.games.R
import org.melvorix.slots.feature.base.presentation.dialog.BaseBottomSheetMoxyDialog
import org.melvorix.slots.feature.dialogs.presentation.MessageDialog
import org.melvorix.slots.feature.profile.presentation.profile_edit.ProfileEditDialog.Companion.ProfileEditItem
import org.melvorix.slots.presentation.application.ApplicationLoader

class ProfileEditDialog : BaseBottomSheetMoxyDialog(), ProfileEditDialogView {

    /**
     * Assigned by the presenter binder, which obtains the instance from providePresenter.
     */
    @InjectPresenter
    lateinit var presenter: ChoiceProfileEditTypePresenter

    /**
     * Set in initialize; it must be set before providePresenter runs, or the lateinit access
     * throws.
     */
    @Inject
    lateinit var choiceProfileEditTypePresenterFactory: ProfileFragmentInjector.ChoiceProfileEditTypeSubcomponent

    @ProvidePresenter
    fun providePresenter(): ChoiceProfileEditTypePresenter =
        choiceProfileEditTypePresenterFactory.createPresenter(findRouter())

    /**
     * Created once and kept, so later item updates reuse the same adapter.
     */
    private val adapter by lazy {
        ProfileEditDialogAdapter(::configureItems)
    }

    override fun initialize() {
        DaggerProfileFragmentInjector.builder()
            .appDependencies(ApplicationLoader.instance.appComponent)
            .build()
            .injectProfileEditDialog(this)
    }

    override fun getLayoutId(): Int = R.layout.profile_edit_dialog

    /**
     * If the dialog is null the items are dropped. The adapter is attached only when the recycler
     * has none, so later calls just replace its items.
     */
    override fun showDialogItems(items: List<ProfileEditItem>) {
        dialog?.run {
            if (findViewById<RecyclerView>(ViewIds.recycler_view).adapter == null) findViewById<RecyclerView>(
                ViewIds.recycler_view
            ).adapter = adapter
            adapter.setItems(items)
        }
    }

    /**
     * Asks the user to bind a phone, and the positive button goes to onBindPhoneClick. This dialog
     * closes only when a parent fragment exists to host the alert.
     */
    override fun dismissOnSuccess() {
        val dialog = MessageDialog.create(
            statusImage = MessageDialog.StatusImage.ALERT,
            message = getString(R.string.password_needs_phone_binding),
            positiveButtonTitle = getString(R.string.link_phone_button_descr),
            cancelButtonTitle = getString(R.string.cancel),
            buttonListener = { presenter.onBindPhoneClick() },
            cancel = true,
            cancelBtnVisible = true
        )
        parentFragment?.requireFragmentManager()?.let {
            dialog.show(it, MessageDialog.TAG)
            showEmptyView()
        }
    }

    /**
     * Asks the user to activate the phone. The positive button calls onActivatePhoneClick, which
     * loads the profile and opens SMS activation.
     */
    override fun dismissDialog() {
        val dialog = MessageDialog.create(
            statusImage = MessageDialog.StatusImage.ALERT,
            message = getString(R.string.password_needs_phone_activation),
            positiveButtonTitle = getString(R.string.activate),
            cancelButtonTitle = getString(R.string.cancel),
            buttonListener = { presenter.onActivatePhoneClick() },
            cancel = true,
            cancelBtnVisible = true
        )
        parentFragment?.requireFragmentManager()?.let {
            dialog.show(it, MessageDialog.TAG)
            showEmptyView()
        }
    }

    /**
     * Every presenter path that navigates away finishes by closing the dialog here.
     */
    override fun showEmptyView() {
        dialog?.dismiss()
    }

    override fun onContentReady() {
        dialog?.findViewById<RecyclerView>(ViewIds.recycler_view)?.layoutManager =
            LinearLayoutManager(requireContext())
    }

    /**
     * The when covers every enum value, so a new ProfileEditItem will not compile until it is
     * given a handler here.
     */
    private fun configureItems(it: ProfileEditItem) = when (it) {
        ProfileEditItem.CHANGE_EMAIL -> presenter.onChangeEmailClick()
        ProfileEditItem.CHANGE_PASSWORD -> presenter.onPasswordClick()
        ProfileEditItem.EDIT_PROFILE -> presenter.onEditProfileClick()
        ProfileEditItem.CHANGE_PHONE -> presenter.onChangePhoneClick()
        ProfileEditItem.BINDING_PHONE -> presenter.onBindPhoneClick()
        ProfileEditItem.ACTIVATE_PHONE -> presenter.onActivatePhoneClick()
        ProfileEditItem.ACTIVATE_EMAIL -> presenter.onActivateEmailClick()
    }

    companion object {

        val TAG = ProfileEditDialog::class.java.simpleName

        /**
         * Declaration order does not set display order; the presenter's configureItemsList decides
         * it.
         */
        enum class ProfileEditItem {
            CHANGE_PASSWORD,
            EDIT_PROFILE,
            BINDING_PHONE,
            ACTIVATE_PHONE,
            CHANGE_PHONE,
            ACTIVATE_EMAIL,
            CHANGE_EMAIL;

            /**
             * Maps each option to the string resource used as its title.
             */
            val titleRes: Int
                get() = when (this) {
                    CHANGE_PASSWORD -> R.string.bottom_profile_change_password
                    EDIT_PROFILE -> R.string.bottom_profile_edit_profile
                    CHANGE_PHONE -> R.string.bottom_profile_change_phone
                    BINDING_PHONE -> R.string.binding_phone
                    ACTIVATE_PHONE -> R.string.activate_phone
                    ACTIVATE_EMAIL -> R.string.activate_email
                    CHANGE_EMAIL -> R.string.email_change
                }
        }
    }
}
