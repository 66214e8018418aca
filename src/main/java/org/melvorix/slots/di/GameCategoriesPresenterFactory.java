package org.melvorix.slots.di;

import org.melvorix.slots.feature.games.presentation.categories.presenters.GameCategoriesPresenter;
import org.melvorix.ui_common.router.NavigationRouter;

/**
 * Adapts gamecategories.GameCategoriesPresenterFactory to AppComponent's injector. Each
 * createPresenter call goes straight to the delegate.
 */
public final class GameCategoriesPresenterFactory implements AppComponent.GameCategoriesPresenterInjector {
    private final gamecategories.GameCategoriesPresenterFactory presenterDependency;

    /**
     * Package-private; callers use create.
     */
    GameCategoriesPresenterFactory(gamecategories.GameCategoriesPresenterFactory gameCategoriesPresenterFactory) {
        presenterDependency = gameCategoriesPresenterFactory;
    }

    public static gv.a_2<AppComponent.GameCategoriesPresenterInjector> create(gamecategories.GameCategoriesPresenterFactory presenterDependency) {
        return ku.d_2.a(new GameCategoriesPresenterFactory(presenterDependency));
    }

    @Override
    public GameCategoriesPresenter createPresenter(NavigationRouter navigationRouter) {
        return presenterDependency.createPresenter(navigationRouter);
    }
}
