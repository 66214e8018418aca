/*
 * Supplies ChooseCurrencyPresenter objects through dagger.internal.Factory. The only dependency is
 * an ErrorHandler, read from the stored provider on each get() and passed to the static
 * providePresenter. Unlike the other wallet presenter factories, this one needs no
 * NavigationRouter from the caller.
 */
package app.di.wallet;

import javax.inject.Provider;

import dagger.internal.Factory;

import org.melvorix.slots.wallet.presenters.ChooseCurrencyPresenter;
import org.melvorix.ui_common.utils.ErrorHandler;

public final class ChooseCurrencyPresenterFactory implements Factory<ChooseCurrencyPresenter> {
    private final Provider<ErrorHandler> resourceManagerProvider;

    public ChooseCurrencyPresenterFactory(Provider<ErrorHandler> resourceManagerProvider) {
        this.resourceManagerProvider = resourceManagerProvider;
    }

    public static ChooseCurrencyPresenterFactory create(Provider<ErrorHandler> resourceManagerProvider) {
        return new ChooseCurrencyPresenterFactory(resourceManagerProvider);
    }

    public static ChooseCurrencyPresenter providePresenter(ErrorHandler errorHandler) {
        return new ChooseCurrencyPresenter(errorHandler);
    }

    @Override
    public ChooseCurrencyPresenter get() {
        // Each call builds a new presenter around the ErrorHandler that the provider returns at
        // that moment.
        return providePresenter(resourceManagerProvider.get());
    }
}
