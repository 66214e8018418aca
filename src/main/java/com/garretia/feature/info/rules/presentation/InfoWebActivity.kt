package com.garretia.feature.info.rules.presentation

import android.content.Context
import android.content.Intent
import androidx.annotation.StringRes
import dagger.Lazy
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.ui_common.PhotoResultLifecycleObserver
import org.melvorix.ui_common.moxy.activities.WebPageMoxyActivity
import rules3.InfoComponentFactory
import rules3.InfoWebComponent
import rules3.RulesDependencies
import rules3.RulesLink
import welmetec.WelmeTecView
import welmetec.WelmeTecViewProvider

/**
 * The web page a rule links to (RulesFragment opens it for links that are not phone numbers).
 * InfoWebPresenter adds the site address and the user's token to relative links.
 */
class InfoWebActivity : WebPageMoxyActivity(), InfoWebView {

    lateinit var photoResultProvider: InfoWebComponent.InfoWebPhotoResultProvider

    lateinit var presenterLazy: Lazy<InfoWebPresenter>

    @InjectPresenter
    lateinit var presenter: InfoWebPresenter

    @ProvidePresenter
    fun providePresenter(): InfoWebPresenter = presenterLazy.get()

    /**
     * Injects before the base creates the presenter and the photo-result observer. The
     * application hands in the rules dependencies.
     */
    override fun onBeforeCreate() {
        InfoComponentFactory.builder()
            .create(application as RulesDependencies, RulesLink(intent.getStringExtra(EXTRA_LINK).orEmpty()))
            .inject(this)
    }

    override fun getTitleResId(): Int = intent.getIntExtra(EXTRA_TITLE, 0)

    override fun getWelmeTec(): WelmeTecView =
        (application as WelmeTecViewProvider).getWelmeTecView()

    override fun createLifecycleObserver(): PhotoResultLifecycleObserver =
        photoResultProvider.createPhotoResultObserver(activityResultRegistry)

    override fun onPaymentResult() {
    }

    override fun onUrlChanged(url: String) {
    }

    override fun onServerError() {
        showLoadError()
    }

    /**
     * A non-empty token goes with the page request as its Authorization header.
     */
    override fun showWebPage(link: String, token: String) {
        loadUrlWithHeaders(link, if (token.isEmpty()) emptyMap() else mapOf("Authorization" to token))
    }

    companion object {
        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_LINK = "EXTRA_LINK"

        fun start(context: Context, @StringRes titleRes: Int, link: String) {
            context.startActivity(
                Intent(context, InfoWebActivity::class.java)
                    .putExtra(EXTRA_TITLE, titleRes)
                    .putExtra(EXTRA_LINK, link)
            )
        }
    }
}
