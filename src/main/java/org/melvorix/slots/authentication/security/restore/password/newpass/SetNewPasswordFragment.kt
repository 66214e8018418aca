/*
 * Shows the password restore step where the user types a new password twice, and hands the pair
 * plus the user id to SetNewPasswordPresenter, which answers through the SetNewPasswordView
 * callbacks below. The token, guid, restore type and user id arrive through the argument
 * delegates. providePresenter needs token, guid and type to build the restore component that fills
 * presenterLazy. The save button stays enabled only while both input layouts report valid.
 * Confirming the back dialog and closing the expired-token alert both end in
 * presenter.onAlertDismissed, while the success dialog ends in onDoneDialogClosed.
 */
package org.melvorix.slots.authentication.security.restore.password.newpass

import android.graphics.Typeface
import android.text.Editable
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import org.melvorix.slots.authentication.security.BaseSecurityFragment
import fragmentargs.EnumArgument
import fragmentargs.LongArgument
import fragmentargs.StringArgument
import com.melvorix.moxy.OnBackPressed
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.presentation.application.ApplicationLoader
import app.ui.ids.ViewIds
import org.melvorix.slots.authentication.security.restore.password.models.RestoreType
import org.melvorix.slots.common.dialogs.CustomAlertDialog as ConfirmDialog
import org.melvorix.slots.common.dialogs.MessageDialog
import org.melvorix.slots.feature.ui.view.AppTextInputLayout
import org.melvorix.slots.util.extensions.setEnabledState
import org.melvorix.slots.util.extensions.setupInput
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.ToastUtils
import org.melvorix.ui_common.viewcomponents.textwatcher.TextWatcherAdapter
import org.melvorix.slots.di.restore.DaggerRestoreComponent as DaggerCasesComponent
import restoredi.FragmentModule
import restoredi.RestoreArgs
import ru.terrakok.cicerone.Router

class SetNewPasswordFragment : BaseSecurityFragment, SetNewPasswordView, OnBackPressed {

    override fun getHeaderImageRes(): Int = R.drawable.ic_security_password_restore

    override fun getContentLayoutId(): Int = R.layout.fragment_new_password

    override fun getTitleRes(): Int = R.string.change_password

    override fun getActionButtonText(): Int = R.string.save

    @Inject
    lateinit var presenterLazy: dagger.Lazy<SetNewPasswordPresenter>

    @InjectPresenter
    lateinit var presenter: SetNewPasswordPresenter

    /** Set by the restore component (SetNewPasswordFragment_MembersInjector.injectRouter). */
    lateinit var router: Router

    /**
     * Each delegate is keyed by its name string, and the four properties below read and write
     * through them, so these keys tie the values to this fragment.
     */
    private val tokenDelegate = StringArgument("TOKEN")
    private val guidDelegate = StringArgument("GUID")
    private val userIdDelegate = LongArgument("USER_ID")
    private val typeDelegate = EnumArgument<RestoreType>("TYPE")

    private var token by tokenDelegate
    private var guid by guidDelegate
    private var userId by userIdDelegate
    private var type by typeDelegate

    /**
     * The platform recreates fragments through the no-argument constructor; the other constructor
     * stores the four restore values through the argument delegates before the fragment is used.
     */
    constructor()

    constructor(token: String, guid: String, type: RestoreType, userId: Long) {
        this.token = token
        this.guid = guid
        this.type = type
        this.userId = userId
    }

    override fun initViews() {
        super.initViews()
        val inputs =
            listOf(requireView().findViewById<AppCompatEditText>(ViewIds.new_password),
                requireView().findViewById<AppCompatEditText>(ViewIds.confirm_password))
        inputs.forEach { it.setupInput() }
        inputs.forEach { it.typeface = Typeface.DEFAULT }
        getActionButton().run {
            // The starting state is enabled only if both layouts are already valid; for example, a
            // valid new password with an empty confirmation leaves the button disabled.
            setEnabledState(requireView().findViewById<AppTextInputLayout>(ViewIds.new_password_layout).isValid() &&
                    requireView().findViewById<AppTextInputLayout>(ViewIds.confirm_password_layout).isValid())
            setOnClickListener(::onSubmitClicked)
        }
        // A change in either field re-checks both layouts, because the validity of the pair, not
        // of the edited field alone, decides the button state.
        inputs.forEach {
            it.addTextChangedListener(object : TextWatcherAdapter() {
                override fun afterTextChanged(editable: Editable) {
                    getActionButton().setEnabledState(requireView().findViewById<AppTextInputLayout>(ViewIds.new_password_layout).isValid() &&
                            requireView().findViewById<AppTextInputLayout>(ViewIds.confirm_password_layout).isValid())
                }
            })
        }

    }

    override fun onBackPressed(): Boolean {
        ConfirmDialog.create(getString(R.string.are_you_sure),
            getString(R.string.interrupt_restore_process),
            getString(R.string.yes),
            getString(R.string.cancel)) { _: ConfirmDialog, result: ConfirmDialog.Result ->
            if (result == ConfirmDialog.Result.POSITIVE) presenter.onAlertDismissed()
        }.show(childFragmentManager, ConfirmDialog.TAG)
        // Returns false at once; leaving the screen happens later and only if the dialog answer is
        // POSITIVE.
        return false
    }

    @ProvidePresenter
    fun providePresenter(): SetNewPasswordPresenter {
        // The component is built here so its restore module gets token, guid and type from the
        // arguments; injection must finish before presenterLazy.get() is called.
        DaggerCasesComponent
            .builder()
            .appModule(ApplicationLoader.instance.appComponent.appModule())
            .restoreModule(FragmentModule(RestoreArgs(token, guid, type)))
            .build()
            .injectSetNewPassword(this)
        return presenterLazy.get()
    }

    private fun onSubmitClicked(view: View) {
        // Clears the earlier error state on the new-password layout so each attempt starts fresh;
        // both raw strings go to the presenter, which does the mismatch check.
        requireView().findViewById<AppTextInputLayout>(ViewIds.new_password_layout).isErrorEnabled = false
        presenter.onPasswordSubmitted(
            requireView().findViewById<AppCompatEditText>(ViewIds.new_password).text.toString(),
            requireView().findViewById<AppCompatEditText>(ViewIds.confirm_password).text.toString(),
            userId
        )
    }

    override fun hideKeyBoard() {
        // A delay of zero hides the keyboard for whichever view holds focus right now.
        AndroidUtils.hideKeyboardDelayed(requireContext(), requireActivity().currentFocus, 0)
    }

    override fun showPasswordsConfirmError() {
        ToastUtils.showToast(requireActivity(), R.string.password_not_match_error)
    }

    override fun onPasswordChanged() {
        // Closing this success dialog makes the presenter replace the navigation stack with a new
        // root screen.
        MessageDialog.newInstance(
            message = getString(R.string.password_has_changed),
            positiveButtonText = getString(R.string.close),
            statusImage = MessageDialog.StatusImage.DONE,
            buttonListener = { presenter.onDoneDialogClosed() }
        )
            .show(requireFragmentManager(), MessageDialog.tag)
    }

    override fun showPasswordError() {
        // The error is set on the edit text itself; the presenter calls this after the server
        // rejects the password.
        requireView().findViewById<AppCompatEditText>(ViewIds.new_password).error =
            getString(R.string.not_meet_the_requirements_error)
    }

    override fun showRottenTokenError(message: String) {
        // The message text comes from the caller; closing the alert sends the user back, the same
        // as confirming the back dialog.
        MessageDialog.newInstance(
            message = message,
            positiveButtonText = getString(R.string.close),
            statusImage = MessageDialog.StatusImage.ALERT,
            buttonListener = {
                presenter.onAlertDismissed()
            }
        ).show(childFragmentManager, MessageDialog.tag)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object

}
