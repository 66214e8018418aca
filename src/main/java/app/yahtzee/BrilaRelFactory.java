/*
 * Adapts a YahtzeeCoeffsDataViewModelFactory to the mvp.ViewModelFactory interface. create wraps
 * one adapter instance in a provider that always returns that same instance. createViewModel casts
 * its untyped argument to NavigationRouter before delegating.
 */
package app.yahtzee;

import androidx.lifecycle.ViewModel;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import org.melvorix.yahtzee.presentation.game.YahtzeeCoeffsDataViewModel;
import org.melvorix.yahtzee.presentation.game.YahtzeeCoeffsDataViewModelFactory;

public final class BrilaRelFactory implements mvp.ViewModelFactory {
    private final YahtzeeCoeffsDataViewModelFactory yahtzeeCoeffsDataViewModelFactory;

    /**
     * Package-private, so code outside the package gets instances only through create.
     */
    BrilaRelFactory(YahtzeeCoeffsDataViewModelFactory yahtzeeCoeffsDataViewModelFactory) {
        this.yahtzeeCoeffsDataViewModelFactory = yahtzeeCoeffsDataViewModelFactory;
    }

    public static Provider<Object> create(
            YahtzeeCoeffsDataViewModelFactory yahtzeeCoeffsDataViewModelFactory) {
        return InstanceFactory.create(new BrilaRelFactory(yahtzeeCoeffsDataViewModelFactory));
    }

    public YahtzeeCoeffsDataViewModel newRouter(
            org.melvorix.ui_common.router.NavigationRouter navigationRouter) {
        return yahtzeeCoeffsDataViewModelFactory.create(navigationRouter);
    }

    @Override
    public ViewModel createViewModel(
            Object routerRef) {
        // An argument that is not a NavigationRouter throws ClassCastException. A null passes the
        // cast and is handed on unchanged.
        return newRouter((org.melvorix.ui_common.router.NavigationRouter) routerRef);
    }
}
