/*
 * Assembles NavigationGamesPresenter objects from three injected dependencies and a
 * NavigationRouter passed at creation time. Providers are stored at construction and are resolved
 * only inside createPresenter, which forwards them with the router to newInstance in the presenter
 * constructor's order.
 */
package app.di.navigation;

import app.balance.BalanceInteractor;
import com.melvorix.onexuser.domain.user.UserInteractor;
import javax.inject.Provider;
import org.melvorix.slots.presentation.games.NavigationGamesPresenter;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

public final class NavigationGamesPresenterFactory {
    private final Provider<UserInteractor> userProvider;
    /**
     * Named gamesProvider, but supplies the BalanceInteractor, the second presenter argument.
     */
    private final Provider<BalanceInteractor> gamesProvider;
    private final Provider<ErrorHandler> errorHandlerProvider;

    public NavigationGamesPresenterFactory(Provider<UserInteractor> daggerProvider, Provider<BalanceInteractor> daggerProvider2, Provider<ErrorHandler> daggerProvider3) {
        this.userProvider = daggerProvider;
        this.gamesProvider = daggerProvider2;
        this.errorHandlerProvider = daggerProvider3;
    }

    public static NavigationGamesPresenterFactory create(Provider<UserInteractor> daggerProvider, Provider<BalanceInteractor> daggerProvider2, Provider<ErrorHandler> daggerProvider3) {
        return new NavigationGamesPresenterFactory(daggerProvider, daggerProvider2, daggerProvider3);
    }

    public static NavigationGamesPresenter newInstance(UserInteractor userInteractor, BalanceInteractor balanceInteractor, NavigationRouter navigationRouter, ErrorHandler errorHandler) {
        return new NavigationGamesPresenter(userInteractor, balanceInteractor, navigationRouter, errorHandler);
    }

    public NavigationGamesPresenter createPresenter(NavigationRouter navigationRouter) {
        // The router goes third, between the BalanceInteractor and the ErrorHandler. Each call
        // resolves the providers again and builds a new presenter.
        return newInstance(this.userProvider.get(), this.gamesProvider.get(), navigationRouter, this.errorHandlerProvider.get());
    }
}
