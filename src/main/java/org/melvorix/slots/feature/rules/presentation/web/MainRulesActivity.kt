/*
 * Shows the rules page inside a web page screen. Moxy gets MainRulesPresenter through
 * providePresenter, which first injects this activity so that presenterLazy is set. The presenter
 * works out the rules URL and hands it back through showMessage, which loads it into the page.
 * start opens the screen from a Context.
 */
package org.melvorix.slots.feature.rules.presentation.web

import android.content.Context
import android.content.Intent
import dagger.Lazy
import javax.inject.Inject
import welmetec.WelmeTecView
import welmetec.WelmeTecViewProvider
import ui.mvp.view.MessageView
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.slots.di.SlotsComponentHolder
import org.melvorix.ui_common.PhotoResultLifecycleObserver
import org.melvorix.ui_common.moxy.activities.WebPageMoxyActivity

class MainRulesActivity : WebPageMoxyActivity(), MessageView {

    /**
     * Lazy delays building the presenter until Moxy asks for it in providePresenter.
     */
    @Inject
    lateinit var presenterLazy: Lazy<MainRulesPresenter>

    @InjectPresenter
    lateinit var presenter: MainRulesPresenter

    @ProvidePresenter
    fun providePresenter(): MainRulesPresenter {
        // Injection has to run before presenterLazy.get(); otherwise the lateinit field is read
        // unset and throws UninitializedPropertyAccessException.
        SlotsComponentHolder.getComponent().injectMainRulesActivity(this)
        return presenterLazy.get()
    }

    /**
     * The application class must implement WelmeTecViewProvider, or this cast throws
     * ClassCastException.
     */
    override fun getWelmeTec(): WelmeTecView =
        (application as WelmeTecViewProvider).getWelmeTecView()

    override fun createLifecycleObserver(): PhotoResultLifecycleObserver {
        TODO("Not yet implemented")
    }

    override fun onServerError() {

    }

    override fun onPaymentResult() {

    }

    override fun onUrlChanged(url: String) {
        TODO("Not yet implemented")
    }

    /**
     * The message from the presenter is the rules URL, so it is loaded straight into the page
     * instead of being shown as text.
     */
    override fun showMessage(rulesUrl: String) {
        loadUrl(rulesUrl)
    }

    companion object {
        /**
         * This only builds an explicit Intent for MainRulesActivity and passes it to the given
         * context.
         */
        fun start(context: Context) = context.startActivity(
            Intent(context, MainRulesActivity::class.java)
        )
    }
}
