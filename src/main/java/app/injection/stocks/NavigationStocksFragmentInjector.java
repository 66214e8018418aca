/*
 * Gives a NavigationStocksFragment its presenter injector by assigning the public
 * navigationStocksPresenterFactory field; the value stored is the DiComponent injector passed in.
 */
package app.injection.stocks;

import org.melvorix.slots.di.DiComponent;
import org.melvorix.slots.presentation.promotions.NavigationStocksFragment;

public final class NavigationStocksFragmentInjector {
    public static void injectPresenter(NavigationStocksFragment instance, DiComponent.NavigationStocksPresenterInjector navigationStocksPresenterFactory) {
        instance.navigationStocksPresenterFactory = navigationStocksPresenterFactory;
    }
}
