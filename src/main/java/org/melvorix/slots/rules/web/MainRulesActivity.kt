/*
 * Shows the rules page in a web-page activity driven by MainRulesPresenter. The presenter resolves
 * the page URL and calls showRulesWebView, which loads it. showProgress and onServerError map to
 * the base activity's progress indicator and load-error view. The presenter comes from a Dagger
 * component that is injected inside createPresenter, which Moxy reaches through the generated
 * binder.
 */
package org.melvorix.slots.rules.web

import android.content.Context
import android.content.Intent
import dagger.Lazy
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.slots.di.ForegroundComponentHelper
import org.melvorix.slots.util.ImageFileManager
import org.melvorix.ui_common.PhotoResultLifecycleObserver
import org.melvorix.ui_common.moxy.activities.WebPageMoxyActivity
import javax.inject.Inject

class MainRulesActivity : WebPageMoxyActivity(), MainRulesView {

    @Inject
    lateinit var presenterLazy: Lazy<org.melvorix.slots.rules.web.MainRulesPresenter>

    @InjectPresenter
    lateinit var presenter: org.melvorix.slots.rules.web.MainRulesPresenter

    /** The page's file chooser takes pictures through the app's image files. */
    override fun createLifecycleObserver(): PhotoResultLifecycleObserver =
        PhotoResultLifecycleObserver(activityResultRegistry, ImageFileManager)

    override fun onPaymentResult() {
    }

    override fun onUrlChanged(url: String) {
    }

    override fun onServerError() {
        showLoadError()
    }

    override fun showProgress(show: Boolean) {
        setAppProgressVisible(show)
    }

    override fun showRulesWebView(url: String) {
        loadUrl(url)
    }

    @ProvidePresenter
    fun createPresenter(): org.melvorix.slots.rules.web.MainRulesPresenter {
        // Injection must run first: presenterLazy is lateinit, and reading it before this call
        // would throw UninitializedPropertyAccessException.
        ForegroundComponentHelper.getComponent().injectMainRules(this)
        return presenterLazy.get()
    }

    companion object {

        /**
         * Starts the screen with no extras, because the presenter works out the page URL itself.
         */
        fun start(context: Context) {
            val intent = Intent(context, org.melvorix.slots.rules.web.MainRulesActivity::class.java)
            context.startActivity(intent)
        }
    }
}
