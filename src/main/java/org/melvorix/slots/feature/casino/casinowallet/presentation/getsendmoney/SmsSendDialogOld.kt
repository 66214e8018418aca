/*
 * Runs a dialog that confirms an action with an SMS code: it asks the presenter to send the code,
 * checks what the user types or what arrives by broadcast, and ends by dismissing itself and
 * running the caller's callback. The presenter is made through the component in createPresenter,
 * and the view methods it calls start the resend countdown or close the dialog. The broadcast
 * receiver is live only between onResume and onPause. The countdown subscription and the view
 * cache are both released in onDestroyView.
 */
package org.melvorix.slots.feature.casino.casinowallet.presentation.getsendmoney

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import tallevex.TalleVex
import app.casino.di.CasinoComponentFactory
import app.casino.di.SearchParams
import com.google.android.material.button.MaterialButton
import io.reactivex.disposables.Disposable
import casino.games.GameCategory
import app.ui.ids.ViewIds
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.feature.base.presentation.dialog.BaseAlertDialog
import org.melvorix.slots.feature.casino.casinowallet.presentation.getsendmoney.presenters.SmsPresenterOld
import org.melvorix.slots.feature.ui.view.AppTextInputLayout
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.slots.util.SnackbarHelper
import org.melvorix.slots.util.TextFormatter
import org.melvorix.ui_common.viewcomponents.dialogs.WaitDialog
import dagger.Lazy
import io.reactivex.Observable
import io.reactivex.ObservableSource

class SmsSendDialogOld : BaseAlertDialog(), TalleVex {

    @Inject
    lateinit var presenterLazy: Lazy<SmsPresenterOld>
    /**
     * Holds the running countdown so a new start or view destruction can dispose it.
     */
    private var resendTimer: Disposable? = null

    @InjectPresenter
    lateinit var presenter: SmsPresenterOld

    /**
     * Runs after a successful check, once the dialog is dismissed; set by show before the dialog
     * is shown.
     */
    private var smsSendCallback: () -> Unit = {}
    val viewCache = mutableMapOf<Int, View>()

    override val titleRes: Int
        get() = R.string.activation_code

    override val layoutRes get() =
        R.layout.dialog_transfer_friend_confirm

    override fun onPrepareResume() {
        // Each resume asks for a fresh code before the buttons are wired.
        presenter.sendSms()

        setPositiveButton(getCachedView(ViewIds.alert_dialog_right_button) as MaterialButton?)
        setNegativeButton(getCachedView(ViewIds.alert_dialog_left_button) as MaterialButton?)
        requireView().findViewById<MaterialButton>(ViewIds.resend_sms_button).setOnClickListener { view -> onResendClicked(view) }
    }

    private fun onResendClicked(view: View) {
        // Disabling at once stops a second tap from sending again before the countdown restarts
        // and keeps the button disabled.
        view.isEnabled = false
        presenter.sendSms()
    }

    override fun showError(throwable: Throwable) {
        // Closes any wait dialog before the snackbar, so an error never leaves the progress
        // overlay up.
        WaitDialog.dismiss(childFragmentManager)
        SnackbarHelper.showSnackbarText(requireActivity(), getErrorMessage(throwable))
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume so the receiver never outlives the visible
        // dialog.
        activity?.unregisterReceiver(pushCodeReceiver)
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            it.registerReceiver(pushCodeReceiver, IntentFilter("sms_code_broadcast"), Context.RECEIVER_NOT_EXPORTED)
        }
    }

    // Fills in the code delivered by the SMS push and submits it right away.
    private val pushCodeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A missing extra becomes an empty string, which onPositiveClick rejects with the
            // empty-code error.
            setCodeText(intent.getStringExtra("sms_code_broadcast_code").orEmpty())
            onPositiveClick()
        }
    }

    private fun setCodeText(s: String) {
        requireView().findViewById<AppTextInputLayout>(ViewIds.confirm_code_text_layout).editText?.setText(s)
        // Puts the cursor after the inserted code.
        requireView().findViewById<AppTextInputLayout>(ViewIds.confirm_code_text_layout).editText?.setSelection(s.length)
    }

    override fun onPositiveClick() {
        val code = requireView().findViewById<AppTextInputLayout>(ViewIds.confirm_code_text_layout)?.editText?.text?.toString()?.trim() ?: ""
        // Clears a previous error before validating, so a fixed input no longer shows it.
        requireView().findViewById<AppTextInputLayout>(ViewIds.confirm_code_text_layout)?.error = null

        // Blank or whitespace-only input stops here and never reaches the presenter.
        if (code.isEmpty()) {
            requireView().findViewById<AppTextInputLayout>(ViewIds.confirm_code_text_layout)?.error =
                resources.getString(R.string.confirm_code_empty_error)
            return
        }
        presenter.checkCode(code)
    }

    override fun onNegativeClick() {
        this.dismissAllowingStateLoss()
    }

    override val positiveButtonTextRes: Int
        get() = R.string.ok

    override val negativeButtonTextRes: Int
        get() = R.string.cancel

    override fun showBonusDialog() {
        // Starts the 30-second wait before another SMS may be requested.
        startResendTimer()
    }

    override fun hideBonusDialog() {
        WaitDialog.dismiss(childFragmentManager)
        // Dismisses before invoking the callback, so the callback runs with the dialog already
        // closing.
        dismiss()
        smsSendCallback()
    }

    private fun startResendTimer() {
        requireView().findViewById<TextView>(ViewIds.tv_resend_sms).text =
            TextFormatter.getQuantityString2(R.plurals.resend_sms_timer_text, 30)

        // Disposes any earlier countdown so two timers never update the same label.
        resendTimer?.dispose()
        // Each of the values 1 to 30 is delayed one second, and concatMap waits for each delay in
        // turn, so ticks arrive one second apart.
        resendTimer = Observable.range(1, 30)
            .concatMap { createResendTimerObservable(it) }
            .doOnComplete { onResendTimerFinished() }
            .doOnSubscribe { disposable -> onResendTimerStarted(disposable) }
            .subscribe({ integer -> onResendTimerTick(integer) }, { throwable ->
                logError(
                    throwable
                )
            })
    }

    /**
     * Delays on the main thread, so the tick and completion handlers touch views safely.
     */
    private fun createResendTimerObservable(it: Int): ObservableSource<Int> {
        return Observable.just(it)
            .delay(1L, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
    }

    /**
     * Runs after the 30th tick: hides the countdown and restores the button to full opacity and
     * enabled.
     */
    private fun onResendTimerFinished() {
        requireView().findViewById<TextView>(ViewIds.tv_resend_sms).visibility = View.GONE
        requireView().findViewById<MaterialButton>(ViewIds.resend_sms_button).setAlpha(1.0f)
        requireView().findViewById<MaterialButton>(ViewIds.resend_sms_button).setEnabled(true)
    }

    private fun onResendTimerStarted(disposable: Disposable) {
        requireView().findViewById<TextView>(ViewIds.tv_resend_sms).visibility = View.VISIBLE
        // Half opacity marks the button as unavailable while the countdown runs.
        requireView().findViewById<MaterialButton>(ViewIds.resend_sms_button).setAlpha(0.5f)
        requireView().findViewById<MaterialButton>(ViewIds.resend_sms_button).setEnabled(false)
    }

    private fun onResendTimerTick(integer: Int) {
        (30 - integer).toString().length

        // Shows the seconds left: tick 1 shows 29, tick 30 shows 0; the initial 30 is set in
        // startResendTimer.
        requireView().findViewById<TextView>(ViewIds.tv_resend_sms).text =
            TextFormatter.getQuantityString2(
                R.plurals.resend_sms_timer_text,
                30 - integer
            )
    }

    private fun logError(throwable: Throwable) {
        throwable.printStackTrace()
    }

    @ProvidePresenter
    fun createPresenter(): SmsPresenterOld {
        // Injection must fill presenterLazy before it is read below; calling get first would throw
        // because the lateinit is unset.
        CasinoComponentFactory.builder()
            .setAppComponent(ApplicationLoader.instance.appComponent)
            .setCasinoModule(
                SearchParams(
                    GameCategory.SLOTS_AND_LIVECASINO
                )
            )
            .build()
            .injectSmsSendDialog(this)
        return presenterLazy.get()
    }

    companion object {

        /**
         * The callback lives only on this instance and is not saved in arguments.
         */
        fun show(manager: FragmentManager, smsSendCallback: () -> Unit) {
            val dialog = SmsSendDialogOld()
            dialog.smsSendCallback = smsSendCallback
            dialog.show(manager, SmsSendDialogOld::class.java.simpleName)
        }
    }

    // Looks a view up once and keeps it in the cache until the view is destroyed.
    fun getCachedView(id: Int): View? {
        var cached = viewCache[id]
        if (cached == null) {
            // A missing view returns null without caching, so a later call can look it up again.
            cached = view?.findViewById<View>(id) ?: return null
            viewCache[id] = cached
        }
        return cached
    }

    override fun clearViews() {
        viewCache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        clearViews()
        // Disposing here stops pending ticks from calling requireView after the view is gone,
        // which would throw.
        resendTimer?.dispose()
        resendTimer = null
    }
}
