/*
 * Shows a deposit or withdrawal payment page in the web view inherited from WebPageMoxyActivity.
 * The intent's deposit flag decides both the toolbar title and which payment is loaded. Once
 * content is ready, the activity asks the presenter for the URL, and the presenter calls back
 * showPaymentPage or showExternalPage with headers. URL changes to the onpay result paths show
 * toasts. Server errors and payment results are handed back to the presenter.
 */
package org.melvorix.slots.feature.payment.presentetion

import android.content.Context
import android.content.Intent
import android.widget.TextView
import android.widget.Toast
import com.google.android.material.appbar.MaterialToolbar
import dagger.Lazy
import welmetec.WelmeTecViewProvider
import welmetec.WelmeTecView
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.games.R
import org.melvorix.slots.presentation.application.ApplicationLoader
import org.melvorix.ui_common.PhotoResultLifecycleObserver
import org.melvorix.ui_common.moxy.activities.WebPageMoxyActivity
import org.melvorix.ui_common.utils.ToastHelper
import payment.photo.DaggerPaymentComponent
import payment.photo.PaymentPhotoCallback
import javax.inject.Inject

class PaymentActivity : WebPageMoxyActivity(), PaymentView {

    /**
     * Filled by bindPaymentActivity inside providePresenter, and read only after that call.
     */
    @Inject
    lateinit var presenterLazy: Lazy<PaymentPresenter>

    @Inject
    lateinit var photoResultFactory: PaymentPhotoCallback.PhotoResultObserverFactory

    @InjectPresenter
    lateinit var presenter: PaymentPresenter

    /**
     * Lazy, so the factory is read only on first use, after injection has filled
     * photoResultFactory.
     */
    private val photoResultObserver = lazy {
        photoResultFactory.createPhotoObserver(activityResultRegistry)
    }

    /**
     * Moxy calls this to create the presenter. The component must inject this activity before
     * presenterLazy is read, or the lateinit fields throw.
     */
    @ProvidePresenter
    fun providePresenter(): PaymentPresenter {
        DaggerPaymentComponent.builder()
            .module(ApplicationLoader.instance.appComponent)
            .build()
            .bindPaymentActivity(this)
        return presenterLazy.get()
    }

    override fun setupToolbar(toolbar: MaterialToolbar) {
        // The built-in title is hidden because the custom toolbar_title TextView shows it instead.
        supportActionBar?.setDisplayShowTitleEnabled(false)

        val toolbarTitle = findViewById<TextView>(R.id.toolbar_title)
        toolbarTitle?.text = getString(getTitleResId())

        toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    override fun onContentReady() {
        super.onContentReady()
        // A missing extra loads a withdrawal here. Request id 0 is what the presenter stores for a
        // later token-refresh reload.
        val isDeposit = intent.getBooleanExtra(BUNDLE_DEPOSIT, false)
        presenter.loadPaymentUrl(isDeposit, 0)
    }

    override fun onUrlChanged(url: String) {
        // Substring match, first branch wins; for example ".../onpay/fail?id=5" shows only the
        // failed toast, and URLs matching none of the paths show nothing.
        when {
            url.contains("/onpay/success") -> ToastHelper.showToastRes(
                this,
                R.string.notification_payment_success
            )
            url.contains("/onpay/fail") -> ToastHelper.showToastRes(this, R.string.notification_payment_failed)
            url.contains("/onpay/pending") -> ToastHelper.showToastRes(
                this,
                R.string.notification_about_payment_transaction
            )
        }
    }

    override fun getTitleResId(): Int {
        // With a missing extra this default gives the replenish title.
        val isDeposit = intent.getBooleanExtra(BUNDLE_DEPOSIT, true)
        return if (isDeposit) R.string.payment_replenish else R.string.payment_withdraw
    }

    override fun setProgressVisible(visible: Boolean) {

    }

    override fun showPaymentPage(url: String, extraHeaders: Map<String, String>) {
        loadUrl(url, extraHeaders, true)
    }

    override fun showExternalPage(url: String, extraHeaders: Map<String, String>) {
        loadUrlWithHeaders(url, extraHeaders)
    }

    override fun showUserValidationError() {
        Toast.makeText(this, "USER VALIDATION ERROR", Toast.LENGTH_LONG).show()
    }

    override fun onServerError() {
        // A server error leads to a token refresh, after which the presenter reloads the same
        // payment request.
        presenter.refreshTokenAndLoad()
    }

    override fun onPaymentResult() {
        presenter.sendDepositAction()
    }

    override fun showError(throwable: Throwable) {

    }

    /**
     * The application object must implement WelmeTecViewProvider, or this cast throws
     * ClassCastException.
     */
    override fun getWelmeTec(): WelmeTecView {
        return (application as WelmeTecViewProvider).getWelmeTecView()
    }

    override fun createLifecycleObserver(): PhotoResultLifecycleObserver {
        return photoResultObserver.value
    }

    companion object {
        private const val BUNDLE_DEPOSIT = "BUNDLE_DEPOSIT"
        private val TAG = PaymentActivity::class.java.simpleName
        fun start(context: Context, isDeposit: Boolean) {
            context.startActivity(createIntent(context, isDeposit))
        }

        fun createIntent(context: Context, isDeposit: Boolean): Intent {
            // FLAG_ACTIVITY_NEW_TASK lets start() be called from a non-activity Context, such as
            // the one the navigator holds.
            return Intent(context, PaymentActivity::class.java)
                .putExtra(BUNDLE_DEPOSIT, isDeposit)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }
}
