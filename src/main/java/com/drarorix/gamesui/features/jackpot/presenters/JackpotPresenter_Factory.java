/*
 * Builds JackpotPresenter objects. Providers for the jackpot repository, user manager, feature
 * games manager and router are stored once, and each get() takes one value from each and passes
 * them through newInstance to the presenter constructor, giving a new presenter per call.
 */
package com.drarorix.gamesui.features.jackpot.presenters;

import com.drarorix.gamesmodel.jackpot.repositories.JackpotRepository;
import com.drarorix.gamesui.di.FeatureGamesManager;
import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

import org.melvorix.ui_common.router.OneXRouter;

public final class JackpotPresenter_Factory implements Provider {
    private final Provider<FeatureGamesManager> featureGamesManagerProvider;
    private final Provider<JackpotRepository> repositoryProvider;
    private final Provider<OneXRouter> routerProvider;
    private final Provider<UserManager> userManagerProvider;

    /**
     * The argument order (repository, user manager, feature games manager, router) differs from
     * the field declaration order. create, newInstance and get() all follow this argument order.
     */
    public JackpotPresenter_Factory(Provider<JackpotRepository> repositoryProvider, Provider<UserManager> userManagerProvider, Provider<FeatureGamesManager> featureGamesManagerProvider, Provider<OneXRouter> routerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.userManagerProvider = userManagerProvider;
        this.featureGamesManagerProvider = featureGamesManagerProvider;
        this.routerProvider = routerProvider;
    }

    public static JackpotPresenter_Factory create(Provider<JackpotRepository> repositoryProvider, Provider<UserManager> userManagerProvider, Provider<FeatureGamesManager> featureGamesManagerProvider, Provider<OneXRouter> routerProvider) {
        return new JackpotPresenter_Factory(repositoryProvider, userManagerProvider, featureGamesManagerProvider, routerProvider);
    }

    /**
     * Lets a caller build the presenter from values it already holds, bypassing the providers.
     */
    public static JackpotPresenter newInstance(JackpotRepository jackpotRepository, UserManager userManager, FeatureGamesManager featureGamesManager, OneXRouter oneXRouter) {
        return new JackpotPresenter(jackpotRepository, userManager, featureGamesManager, oneXRouter);
    }

    @Override
    public JackpotPresenter get() {
        return newInstance(this.repositoryProvider.get(), this.userManagerProvider.get(), this.featureGamesManagerProvider.get(), this.routerProvider.get());
    }
}
