package org.melvorix.slots.games.promo.news

import ev.v_2
import extensions.applySchedulers
import javax.inject.Inject
import prefs.TestPrefsRepository
import moxy.InjectViewState
import org.melvorix.ui_common.router.Router
import base.BasePresenter
import settings.AppSettingsManager
import managers.BannersManager
import views.NewsView

@InjectViewState
class NewsPresenter @Inject constructor(
    private val manager: BannersManager,
    private val appSettingsManager: AppSettingsManager,
    private val test: TestPrefsRepository,
    router: Router
) : BasePresenter<NewsView>(router) {
    /**
     * Must be assigned before the first attachView. loadBanners reads it there, and an unassigned
     * lateinit throws.
     */
    lateinit var bannerId: String

    private fun loadBanners() {
        manager.getAllBannerList(
            appSettingsManager.getRegion(),
            test.getTestValue(),
            appSettingsManager.getAppGuid(),
            appSettingsManager.getSection()
        )
            .u { banners ->
                banners.second.find { it.id == bannerId }?.let { v_2.B(it) }
            }
            .applySchedulers()
            .J(viewState::showBanner, Throwable::printStackTrace)
            .disposeOnDestroy()
    }

    override fun attachView(view: NewsView) {
        super.attachView(view)
        // Runs on every view attach, so the banner list is requested again each time a view
        // attaches.
        loadBanners()
    }
}
