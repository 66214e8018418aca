/*
 * Builds NavigationFavoritePresenter instances that need a NavigationRouter known only at the call
 * site. The UserInteractor and ErrorHandler come from providers held since construction, while
 * createPresenter takes the router as an argument and fetches the other two at the moment of the
 * call; newNavigationFavoritePresenter does the actual construction in the order interactor,
 * router, error handler.
 */
package app.injector.favorite;

import com.melvorix.onexuser.domain.user.UserInteractor;
import javax.inject.Provider;
import org.melvorix.slots.feature.favouritesGames.favorite.NavigationFavoritePresenter;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

public final class NavigationFavoritePresenterFactory {
    private final Provider<ErrorHandler> errorHandler;
    private final Provider<UserInteractor> userInteractor;

    /**
     * The user interactor provider comes first and the error handler provider second, the same
     * order create() uses.
     */
    public NavigationFavoritePresenterFactory(Provider<UserInteractor> userInteractorProvider, Provider<ErrorHandler> errorHandlerProvider) {
        this.userInteractor = userInteractorProvider;
        this.errorHandler = errorHandlerProvider;
    }

    public static NavigationFavoritePresenterFactory create(Provider<UserInteractor> userInteractorProvider, Provider<ErrorHandler> errorHandlerProvider) {
        return new NavigationFavoritePresenterFactory(userInteractorProvider, errorHandlerProvider);
    }

    public static NavigationFavoritePresenter newNavigationFavoritePresenter(UserInteractor userInteractor, NavigationRouter navigationRouter, ErrorHandler errorHandler) {
        return new NavigationFavoritePresenter(userInteractor, navigationRouter, errorHandler);
    }

    public NavigationFavoritePresenter createPresenter(NavigationRouter navigationRouter) {
        return newNavigationFavoritePresenter(this.userInteractor.get(), navigationRouter, this.errorHandler.get());
    }
}
