/*
 * Fetches the banner list for the current app settings and passes the one banner whose id matches
 * bannerId to the view. Each attach starts a new request. The subscription is kept until the
 * presenter is destroyed, and errors are only printed.
 */
package org.melvorix.slots.games.promo.news

import io.reactivex.Observable
import com.melvorix.rx.applySchedulers
import com.melvorix.balance.toObservableV2
import javax.inject.Inject
import org.melvorix.slots.settings.prefs.TestPrefsRepository
import moxy.InjectViewState
import org.melvorix.ui_common.router.OneXRouter
import org.melvorix.slots.base.BasePresenter
import com.melvorix.onexcore.domain.AppSettingsManager
import com.melvorix.onexnews.interactor.BannersManager
import org.melvorix.slots.games.promo.news.NewsView

@InjectViewState
class NewsPresenter @Inject constructor(
    private val manager: BannersManager,
    private val appSettingsManager: AppSettingsManager,
    private val test: TestPrefsRepository,
    router: OneXRouter
) : BasePresenter<NewsView>(router) {
    /**
     * NewsFragment.createPresenter assigns this; if it is left unset, reading it inside the
     * flatMap throws and the error goes to printStackTrace.
     */
    lateinit var bannerId: String

    private fun loadBanners() {
        // The result's second component is the list that is searched. Ids are compared as strings,
        // so bannerId "42" matches a banner whose id is 42.
        manager.getAllBannerList(
            appSettingsManager.partnerId,
            test.isShowTestBannerEnabled,
            appSettingsManager.serverType,
            appSettingsManager.userAgent
        ).toObservableV2()
            .flatMap { banners ->
                // No banner with this id shows nothing.
                banners.second.find { it.id.toString() == bannerId }
                    ?.let { Observable.just(it) } ?: Observable.empty()
            }
            .applySchedulers()
            .subscribe(viewState::setBanner, Throwable::printStackTrace)
            .disposeOnDestroy()
    }

    /**
     * Every attach, including one after the view is recreated, requests the banners again.
     */
    override fun attachView(view: NewsView) {
        super.attachView(view)
        loadBanners()
    }
}
