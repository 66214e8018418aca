/*
 * Builds NewsPresenter objects from a BannersInteractor and an ErrorHandler held as providers,
 * plus a NavigationRouter the caller passes to createPresenter. The router arrives per call, so
 * the class has no no-argument get() and does not implement Factory. Static newPresenter builds a
 * presenter from ready objects.
 */
package app.games.view5;

import com.garretia.domain.info.banners.BannersInteractor;

import javax.inject.Provider;

import org.melvorix.slots.feature.promoGames.presentation.news.NewsPresenter;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

public final class NewsPresenterFactory {

    /**
     * Named bannersRepository but supplies a BannersInteractor; uiUtils below supplies the
     * ErrorHandler.
     */
    private final Provider<BannersInteractor> bannersRepository;
    private final Provider<ErrorHandler> uiUtils;

    public NewsPresenterFactory(Provider<BannersInteractor> bannersRepository,
            Provider<ErrorHandler> uiUtils) {
        this.bannersRepository = bannersRepository;
        this.uiUtils = uiUtils;
    }

    public static NewsPresenterFactory create(Provider<BannersInteractor> bannersRepository,
            Provider<ErrorHandler> uiUtils) {
        return new NewsPresenterFactory(bannersRepository, uiUtils);
    }

    public static NewsPresenter newPresenter(BannersInteractor bannersRepository,
            NavigationRouter router, ErrorHandler uiUtils) {
        return new NewsPresenter(bannersRepository, router, uiUtils);
    }

    public NewsPresenter createPresenter(NavigationRouter navigationRouter) {
        // Each call takes fresh values from both providers and returns a new presenter, with the
        // router in the middle slot.
        return newPresenter(this.bannersRepository.get(), navigationRouter, this.uiUtils.get());
    }
}
