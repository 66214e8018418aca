/*
 * A dialog that lists profile edit actions in a RecyclerView and serves as the Moxy view of
 * ChoiceProfileEditTypePresenter. The presenter drives it through showItems, setupRecycler, the
 * two message-dialog methods and dismissDialog. A tapped row comes back through the adapter
 * callback into configureItems, which maps each ProfileEditItem to one presenter call.
 */
package org.melvorix.slots.profile.main.ui

import org.melvorix.slots.profile.main.ui.ChoiceProfileEditTypeAdapter as ProfileEditAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.melvorix.slots.di.profile.ProfileComponentHelper
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.presentation.application.ApplicationLoader
import app.ui.ids.ViewIds
import org.melvorix.slots.base.dialog.BaseDialog
import org.melvorix.slots.common.ActivationRequest
import org.melvorix.slots.common.dialogs.MessageDialog
import org.melvorix.slots.profile.main.presenters.ChoiceProfileEditTypePresenter
import org.melvorix.slots.profile.main.ui.ProfileEditDialog.Companion.ProfileEditItem
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.slots.profile.main.ui.ChoiceProfileEditTypeView as ProfileEditView
import javax.inject.Inject

class ProfileEditDialog : BaseDialog(), ProfileEditView {

    @Inject
    lateinit var presenterLazy: dagger.Lazy<ChoiceProfileEditTypePresenter>

    @Inject
    lateinit var router: OneXRouter

    @InjectPresenter
    lateinit var presenter: ChoiceProfileEditTypePresenter

    /**
     * This is the only place in the class where injection happens, so router and presenterLazy are
     * set only after Moxy has called it.
     */
    @ProvidePresenter
    fun providePresenter(): ChoiceProfileEditTypePresenter {
        ProfileComponentHelper.getComponent().injectProfileEditDialog(this)

        return presenterLazy.get()
    }

    /**
     * One adapter is kept for the dialog's lifetime, and its click callback is configureItems.
     */
    private val adapterLazy by lazy {
        ProfileEditAdapter(::configureItems)
    }

    /**
     * Does nothing while no dialog exists. The adapter is attached only if the list has none, and
     * then its contents are replaced, so calling this twice with the same single item still leaves
     * one row.
     */
    override fun showItems(items: List<ProfileEditItem>) {
        val dialog = dialog ?: return
        if (dialog.findViewById<RecyclerView>(ViewIds.recycler_view).adapter == null) {
            dialog.findViewById<RecyclerView>(ViewIds.recycler_view).adapter = adapterLazy
        }
        adapterLazy.apply { clearItems(); addItems(items) }
    }

    override fun dismissDialog() {
        dialog?.dismiss()
    }

    /**
     * When there is no dialog, the null check skips setting the layout manager.
     */
    override fun setupRecycler() {
        dialog?.findViewById<RecyclerView>(ViewIds.recycler_view)?.layoutManager = LinearLayoutManager(requireContext())
    }

    /**
     * The message is shown in the parent fragment's manager. With no parent fragment, the method
     * returns before dismissDialog, so nothing is shown and this dialog stays open.
     */
    override fun showPhoneBindingDialog() {
        MessageDialog.newInstance(
            message = getString(R.string.password_needs_phone_binding),
            positiveButtonText = getString(R.string.link_phone_button_descr),
            cancelBtnVisible = true,
            isCancelable = true,
            statusImage = MessageDialog.StatusImage.ALERT,
            buttonListener = {
                router.navigateTo(ActivationRequest())
            }
        ).show(parentFragment?.requireFragmentManager() ?: return, MessageDialog.tag)
        dismissDialog()
    }

    /**
     * Uses the same placement and early return as showPhoneBindingDialog. Its positive button
     * makes the same presenter call as the ACTIVATE_PHONE row.
     */
    override fun showActivationDialog() {
        MessageDialog.newInstance(
            message = getString(R.string.password_needs_phone_activation),
            positiveButtonText = getString(R.string.activate),
            cancelBtnVisible = true,
            isCancelable = true,
            statusImage = MessageDialog.StatusImage.ALERT,
            buttonListener = {
                presenter.onPhoneEditClicked()
            }
        ).show(parentFragment?.requireFragmentManager() ?: return, MessageDialog.tag)
        dismissDialog()
    }

    override fun getLayoutId(): Int = R.layout.profile_edit_dialog

    /**
     * Routing goes by constant, not by similar names: CHANGE_PHONE calls checkPhoneAndEmail, and
     * ACTIVATE_EMAIL calls loadProfileInfo. A new constant needs a branch here as well as in
     * getTitleRes.
     */
    private fun configureItems(item: ProfileEditItem) {
        when (item) {
            ProfileEditItem.CHANGE_PASSWORD -> presenter.onChangePasswordClicked()
            ProfileEditItem.CHANGE_EMAIL -> presenter.onItemClicked()
            ProfileEditItem.EDIT_PROFILE -> presenter.onEditNameClicked()
            ProfileEditItem.CHANGE_PHONE -> presenter.checkPhoneAndEmail()
            ProfileEditItem.BINDING_PHONE -> presenter.onChangePhoneClicked()
            ProfileEditItem.ACTIVATE_PHONE -> presenter.onPhoneEditClicked()
            ProfileEditItem.ACTIVATE_EMAIL -> presenter.loadProfileInfo()
        }
    }

    companion object {

        /**
         * Holds the simple class name, "ProfileEditDialog", and getTag returns the same value.
         */
        val TAG = ProfileEditDialog::class.java.simpleName

        fun getTag(): String = TAG

        enum class ProfileEditItem {
            CHANGE_PASSWORD, EDIT_PROFILE, BINDING_PHONE, ACTIVATE_PHONE, CHANGE_PHONE, ACTIVATE_EMAIL, CHANGE_EMAIL;

            /**
             * This is an expression when, so adding a constant without a title fails to compile.
             */
            fun getTitleRes(): Int = when (this) {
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
