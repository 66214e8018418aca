package org.melvorix.slots.rules.web

import android.content.Context
import android.content.Intent
import dagger.Lazy
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.melvorix.slots.di.AppComponentHolder
import org.melvorix.ui_common.moxy.activities.WebPageMoxyActivity
import org.melvorix.ui_common.moxy.views.WelmeTec
import org.melvorix.ui_common.moxy.views.WelmeTecProvider
import views.MainRulesView
import javax.inject.Inject

/**
 * Shows the rules page in a web view. The presenter works out the page address and passes it back
 * through showRules.
 */
class MainRulesActivity : WebPageMoxyActivity(), MainRulesView {

    @Inject
    lateinit var presenterLazy: Lazy<org.melvorix.slots.rules.web.MainRulesPresenter>

    @InjectPresenter
    lateinit var presenter: org.melvorix.slots.rules.web.MainRulesPresenter

    override fun welmeTec(): WelmeTec {
        // Assumes the application implements WelmeTecProvider; any other application
        // class makes this cast throw ClassCastException.
        return (application as WelmeTecProvider).welmeTec()
    }

    override fun initViews() {
    }

    override fun initListeners() {
    }

    override fun loadUrl(url: String) {
        TODO("Not yet implemented")
    }

    override fun showRules(rulesUrl: String) {
        openWebPage(rulesUrl)
    }

    /**
     * Injection must happen here, before presenterLazy is read. Otherwise the lateinit access
     * throws.
     */
    @ProvidePresenter
    fun createPresenter(): org.melvorix.slots.rules.web.MainRulesPresenter {
        AppComponentHolder.component().inject(this)
        return presenterLazy.get()
    }

    companion object {

        fun start(context: Context) {
            val intent = Intent(context, org.melvorix.slots.rules.web.MainRulesActivity::class.java)
            context.startActivity(intent)
        }
    }
}
