/*
 * Adapts a YahtzeeGameViewModelFactory to the YahtzeeViewContract. create wraps a single adapter
 * in a provider that returns that same instance on every get, and createViewModel forwards the
 * router unchanged.
 */
package app.yahtzee;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import org.melvorix.yahtzee.presentation.game.YahtzeeGameViewModel;
import org.melvorix.yahtzee.presentation.game.YahtzeeGameViewModelFactory;

/**
 * Builds a new YahtzeeGameViewModel for each router passed to createViewModel.
 */
public final class GameDelegateFactory implements YahtzeeRenderer.YahtzeeViewContract {
    private final YahtzeeGameViewModelFactory yahtzeeGameViewModelFactory;

    /**
     * Package-private; code outside the package gets in only through create, which yields a
     * provider rather than the adapter itself.
     */
    GameDelegateFactory(YahtzeeGameViewModelFactory yahtzeeGameViewModelFactory) {
        this.yahtzeeGameViewModelFactory = yahtzeeGameViewModelFactory;
    }

    public static Provider<YahtzeeRenderer.YahtzeeViewContract> create(
            YahtzeeGameViewModelFactory yahtzeeGameViewModelFactory) {
        return InstanceFactory.create(new GameDelegateFactory(yahtzeeGameViewModelFactory));
    }

    @Override
    public YahtzeeGameViewModel createViewModel(org.melvorix.ui_common.router.NavigationRouter router) {
        return yahtzeeGameViewModelFactory.create(router);
    }
}
