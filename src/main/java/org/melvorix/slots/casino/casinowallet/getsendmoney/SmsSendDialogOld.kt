/*
 * Shows a dialog that asks for an SMS confirmation code and hands it to the presenter for
 * checking; the code can be typed in or arrive through a local broadcast that fills it in and
 * submits it. Setup in initViews requests the first SMS. The presenter then calls onSmsSent, which
 * starts a 30-second countdown that keeps the resend button locked. A positive click sends a
 * non-empty trimmed code to checkCode, and onCodeConfirmed closes the dialog and runs the callback
 * given to show. The broadcast receiver is only registered between onResume and onPause, and the
 * countdown is disposed with the view.
 */
package org.melvorix.slots.casino.casinowallet.getsendmoney

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import org.melvorix.slots.di.casino.CasinoTypeModule
import org.melvorix.slots.di.casino.DaggerCasinoComponent
import io.reactivex.disposables.Disposable
import dagger.Lazy
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.android.synthetic.main.dialog_transfer_friend_confirm.*
import kotlinx.android.synthetic.main.dialog_transfer_friend_confirm.view.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.slots.casino.base.model.CategoryCasinoGames as NavigationEnum
import org.melvorix.games.R
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.base.dialog.BaseSlotsDialog
import org.melvorix.slots.casino.casinowallet.getsendmoney.presenters.SmsPresenterOld
import org.melvorix.slots.util.ErrorMessenger
import org.melvorix.slots.util.StringUtils
import org.melvorix.ui_common.viewcomponents.dialogs.WaitDialog as LoadingDialog
import io.reactivex.Observable
import org.melvorix.slots.casino.casinowallet.getsendmoney.views.SmsView

/**
 * The presenter reports back through the SmsView methods onSmsSent, onCodeConfirmed and showError.
 */
class SmsSendDialogOld : BaseSlotsDialog(), SmsView {
    @InjectPresenter
    lateinit var presenter: SmsPresenterOld

    @Inject
    lateinit var presenterLazy: Lazy<SmsPresenterOld>

    /**
     * Holds the current countdown subscription so onDestroyView can stop it.
     */
    private var resendTimer: Disposable? = null
    /**
     * Defaults to a no-op; show replaces it before the dialog is displayed, and it runs only after
     * the code is confirmed.
     */
    private var smsSendCallback: () -> Unit = {}


    override fun getLayoutResId() = R.layout.dialog_transfer_friend_confirm

    override fun getCancelTextRes() = R.string.cancel

    override fun getOkTextRes() = R.string.ok

    override fun getTitleRes(): Int = R.string.activation_code

    private fun setConfirmCodeText(text: String) {
        requireView().confirm_code_text_layout?.editText?.setText(text)
        // Moving the selection to text.length puts the cursor after the inserted code.
        requireView().confirm_code_text_layout?.editText?.setSelection(text.length)
    }

    // Fills in and submits a code delivered by broadcast
    private val pushCodeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A missing extra becomes an empty string, which onPositiveClick rejects with the
            // empty-code error instead of sending it to the presenter.
            val code = intent.getStringExtra("sms_code_broadcast_code") ?: ""
            setConfirmCodeText(code)
            onPositiveClick()
        }
    }

    @ProvidePresenter
    fun providePresenter(): SmsPresenterOld {
        // Building the casino component and injecting this dialog fills presenterLazy, so this
        // must happen before presenterLazy.get().
        ApplicationLoader.instance.appComponent
            .let { DaggerCasinoComponent.builder().setAppModule(it.appModule()) }
            .setCasinoTypeModule(CasinoTypeModule(NavigationEnum.SLOTS_AND_LIVECASINO))
            .build()
            .injectSmsSendDialogOld(this)
        return presenterLazy.get()
    }

    override fun initViews() {
        presenter.sendSms()
        initPositiveButton(alert_dialog_right_button)
        initNegativeButton(alert_dialog_left_button)
        resend_sms_button.setOnClickListener {
            // Disabled right at the tap; only a completed countdown started by onSmsSent enables
            // it again.
            resend_sms_button.isEnabled = false
            presenter.sendSms()
        }
    }

    override fun onSmsSent() {
        // Shows the full 30 before the first tick, so the label is correct during the first
        // second.
        tv_resend_sms.text = StringUtils.getQuantityString2(R.plurals.resend_sms_timer_text, 30)
        // Emits 1..30, one value per second
        resendTimer = Observable.range(1, 30)
            .concatMap {
                Observable.just(it)
                    .delay(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            }.doOnComplete {
                tv_resend_sms.isVisible = false
                resend_sms_button.alpha = 1f
                resend_sms_button.isEnabled = true
            }
            .doOnSubscribe {
                tv_resend_sms.isVisible = true
                resend_sms_button.alpha = 0.5f
                resend_sms_button.isEnabled = false
            }
            .subscribe({
                // The zero-padded value is not used
                (30 - it).toString().apply {
                    if (length == 1) "0" + this
                }
                // Counts down from the emitted index: it = 1 shows 29, and it = 30 shows 0 just
                // before doOnComplete hides the label.
                tv_resend_sms.text = StringUtils.getQuantityString2(R.plurals.resend_sms_timer_text, 30 - it)
            }, {
                it.printStackTrace()
            })
    }

    override fun onCodeConfirmed() {
        LoadingDialog.dismiss(childFragmentManager)
        dismiss()
        smsSendCallback()
    }

    fun dismissDialog() {
        dismissAllowingStateLoss()
    }

    override fun showError(throwable: Throwable) {
        LoadingDialog.dismiss(childFragmentManager)
        ErrorMessenger.show(requireActivity(), getErrorMessage(throwable))
    }

    override fun onPositiveClick() {
        // The trim predicate drops every char up to ' ', including control characters, so "
        // 1234\n" becomes "1234".
        val code = confirm_code_text_layout?.editText?.text?.toString()?.trim { it <= ' ' } ?: ""
        // Clears an earlier error, so a stale message never stays next to a corrected code.
        confirm_code_text_layout?.error = null
        if (code.isEmpty()) {
            confirm_code_text_layout?.error = resources.getString(R.string.confirm_code_empty_error)
            return
        }

        presenter.checkCode(code)
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            // RECEIVER_NOT_EXPORTED means only broadcasts from this app are delivered.
            it.registerReceiver(pushCodeReceiver, IntentFilter("sms_code_broadcast"), Context.RECEIVER_NOT_EXPORTED)
        }
    }

    override fun onPause() {
        super.onPause()
        // Matches the registration in onResume, so the receiver is never active while the dialog
        // is paused.
        activity?.unregisterReceiver(pushCodeReceiver)
    }

    override fun onDestroyView() {
        // Disposing cancels the pending delayed emissions before the views they touch are gone.
        resendTimer?.dispose()
        resendTimer = null
        super.onDestroyView()
    }

    companion object {
        fun show(manager: FragmentManager, smsSendCallback: () -> Unit) {
            SmsSendDialogOld().apply { this.smsSendCallback = smsSendCallback }.show(manager, SmsSendDialogOld::class.java.simpleName)
        }
    }
}
