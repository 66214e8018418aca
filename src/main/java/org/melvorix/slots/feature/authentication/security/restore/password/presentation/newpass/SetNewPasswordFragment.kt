/*
 * Runs the last step of password restore, where the user types a new password twice and saves it.
 * The restore token, guid, type and user id come in through the secondary constructor. onPreCreate
 * builds a RestoreComponent from the token, guid and type, and that component injects the
 * presenter factory. onScreenReady enables the save button only while both fields hold non-blank
 * text. A click sends both entries and userId to the presenter, which answers through the
 * CasinoGameView callbacks.
 */
package org.melvorix.slots.feature.authentication.security.restore.password.presentation.newpass

import org.melvorix.slots.util.extensions.setButtonEnabled
import android.graphics.Typeface
import android.text.Editable
import app.ui.contract.BackPressHandler
import app.args.delegate.FragmentLongArgument
import app.args.delegate.FragmentParcelableArgument
import app.args.delegate.FragmentStringArgument
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_new_password.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import mvp.findRouter
import org.melvorix.games.R
import org.melvorix.slots.feature.authentication.security.restore.password.data.models.RestoreType
import org.melvorix.slots.feature.dialogs.presentation.CustomAlertDialog
import org.melvorix.slots.feature.dialogs.presentation.MessageDialog
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.util.extensions.resetPasswordTransformation
import org.melvorix.ui_common.utils.AndroidUtils
import org.melvorix.ui_common.utils.SnackbarUtils
import org.melvorix.ui_common.viewcomponents.textwatcher.DoAfterTextChangeWatcher
import app.restore.RestoreComponent
import app.restore.RestoreTokenData
import app.restore.RestoreTokenHolder
import app.restore.RestoreComponent2.SetNewPasswordComponent
import security.ui.SecurityBaseFragment
import casino.view.CasinoGameView

class SetNewPasswordFragment() : SecurityBaseFragment(), CasinoGameView, BackPressHandler {

    /**
     * Set by injectSetNewPassword in onPreCreate; because it is lateinit, calling providePresenter
     * before that injection throws.
     */
    @Inject
    lateinit var setNewPasswordPresenterFactory: SetNewPasswordComponent

    // region delegates
    private var token: String by FragmentStringArgument(key = "TOKEN")
    /**
     * These values live only in the argument delegates under their keys, and the no-argument
     * constructor sets none of them.
     */
    private var guid: String by FragmentStringArgument(key = "GUID")
    private var userId: Long by FragmentLongArgument(key = "USER_ID")
    private var type: RestoreType by FragmentParcelableArgument(key = "TYPE")

    // endregion

    constructor(token: String, guid: String, type: RestoreType, userId: Long) : this() {
        this.token = token
        this.guid = guid
        this.type = type
        this.userId = userId
    }

    companion object

    @InjectPresenter
    lateinit var presenter: SetNewPasswordPresenter

    /**
     * Called through the presenter binder when a presenter is needed.
     */
    @ProvidePresenter
    fun providePresenter(): SetNewPasswordPresenter = setNewPasswordPresenterFactory.createPresenter(findRouter())

    override val headerImageRes: Int = R.drawable.ic_security_password_restore

    override val contentLayoutRes: Int = R.layout.fragment_new_password

    override val actionBarTitleRes: Int = R.string.change_password

    override val actionButtonTextRes: Int = R.string.save

    override fun onBackClicked() {
        onBackPressed()
    }

    /**
     * The dialog decides whether to leave: only the positive button calls navigateBack, which
     * replaces this screen with the restore screen.
     */
    override fun onBackPressed(): Boolean {
        CustomAlertDialog.newInstance(
            title = getString(R.string.are_you_sure),
            message = getString(R.string.interrupt_restore_process),
            positiveButton = getString(R.string.yes),
            negativeButton = getString(R.string.cancel)
        ) { _, result ->
            if (result == CustomAlertDialog.DialogButton.POSITIVE) {
                presenter.navigateBack()
            }
        }.show(childFragmentManager, CustomAlertDialog.TAG)
        return false
    }

    override fun onScreenReady() {
        super.onScreenReady()
        new_password.resetPasswordTransformation()
        confirm_password.resetPasswordTransformation()

        new_password.typeface = Typeface.DEFAULT
        confirm_password.typeface = Typeface.DEFAULT

        // Sets the starting state once, because the watchers below react only to later edits.
        actionButton.setButtonEnabled(new_password_layout.hasNonBlankText() && confirm_password_layout.hasNonBlankText())
        actionButton.setOnClickListener {
            // Clears an earlier error set by showZenviTra, so a new attempt starts without it.
            new_password_layout.isErrorEnabled = false
            new_password.error = null
            presenter.submitNewPassword(new_password.text.toString(), confirm_password.text.toString(), userId)
        }

        // Both fields share one rule, so an edit to either rechecks both; text in the first field
        // with the second still empty keeps the button disabled.
        listOf(new_password, confirm_password).forEach {
            it.addTextChangedListener(object : DoAfterTextChangeWatcher() {
                override fun afterTextChanged(editable: Editable) {
                    actionButton.setButtonEnabled(new_password_layout.hasNonBlankText() && confirm_password_layout.hasNonBlankText())
                }
            })
        }
    }

    /**
     * Reads token, guid and type, so the arguments must already be set.
     */
    override fun onPreCreate() {
        RestoreComponent.builder()
            .appComponent(ApplicationLoader.instance.appComponent)
            .module(RestoreTokenHolder(RestoreTokenData(token, guid, type)))
            .build()
            .injectSetNewPassword(this)
    }

    /**
     * Shown after the change succeeds; its close button calls closeScreen, which closes all
     * screens.
     */
    override fun showNewGame() {
        MessageDialog
            .create(message = getString(R.string.password_has_changed),
                positiveButtonTitle = getString(R.string.close), statusImage = MessageDialog.StatusImage.DONE,
                buttonListener = { presenter.closeScreen() })
            .show(requireFragmentManager(), MessageDialog.TAG)
    }

    /**
     * Closing this alert returns to the password restore screen.
     */
    override fun showMessage(message: String) {
        MessageDialog
            .create(message = message, positiveButtonTitle = getString(R.string.close), statusImage = MessageDialog.StatusImage.ALERT,
                buttonListener = { presenter.navigateBack() })
            .show(childFragmentManager, MessageDialog.TAG)
    }

    /**
     * Called when the two entries differ, and no request is sent.
     */
    override fun showProgress() {
        SnackbarUtils.showSnackbarRes(requireActivity(), R.string.password_not_match_error)
    }

    /**
     * Called after a ServerException from the change request.
     */
    override fun showZenviTra() {
        new_password.error = getString(R.string.not_meet_the_requirements_error)
    }

    /**
     * Called just before the request starts, and hides the keyboard with no delay.
     */
    override fun showFinishGame() {
        AndroidUtils.hideKeyboardDelayed(requireContext(), requireActivity().currentFocus, 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
