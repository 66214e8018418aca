/*
 * Opens a link in the in-app web view. Links that have a host, or that start with the mail or
 * phone scheme, go straight to the view with a default token. Other links are resolved to a full
 * address by the rules interactor and paired with the user's auth token when the user is logged
 * in.
 */
package com.garretia.feature.info.rules.presentation

import android.net.Uri
import com.melvorix.onexuser.domain.user.UserInteractor
import io.reactivex.Single
import moxy.InjectViewState
import org.melvorix.ui_common.moxy.presenters.BasePresenter
import org.melvorix.ui_common.utils.ErrorHandler
import common.model.defaultString
import rules2.RulesInteractor
import app.rx.utils.applySingleSchedulers

@InjectViewState
class InfoWebPresenter(
    private val rulesInteractor: RulesInteractor,
    private val userInteractor: UserInteractor,
    private val linkUrl: String,
    errorHandler: ErrorHandler
) : BasePresenter<InfoWebView>(errorHandler) {

    companion object {
        private const val MAIL_SCHEME = "mailto"
        private const val PHONE_SCHEME = "tel"
    }

    /**
     * This runs only for the first view attached, so the page is not reloaded when the view
     * reattaches.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        openLink(linkUrl)
    }

    private fun openLink(link: String) {
        val uri = Uri.parse(link)
        // Links without a host are resolved to a full address and opened with the user's web token
        if (!uri.host.isNullOrEmpty() || isExternalScheme(link)) {
            viewState.showWebPage(link, String.defaultString())
        } else {
            // A failed token fetch falls back to the default token, but errors from isAuthorized
            // or getFullLink go to handleError and no page is shown.
            val subscription = userInteractor.isAuthorized()
                .flatMap {
                    if (it) rulesInteractor.getAuthToken()
                        .onErrorReturn { String.defaultString() }
                    else Single.just(String.defaultString())
                }
                .zipWith(rulesInteractor.getFullLink(link)) { token, fullUrl -> fullUrl to token }
                .applySingleSchedulers()
                .subscribe({ (fullUrl, token) ->
                    viewState.showWebPage(fullUrl, token)
                }, ::handleError)
            subscription.unsubscribeOnDestroy()
        }
    }

    /**
     * This is a plain prefix check with no colon, so "tel:123" and "mailto:x" both match.
     */
    private fun isExternalScheme(link: String): Boolean {
        return link.startsWith(MAIL_SCHEME) || link.startsWith(PHONE_SCHEME)
    }
}
