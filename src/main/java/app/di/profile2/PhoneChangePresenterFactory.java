/*
 * Builds PhoneChangePresenter objects. The factory stores three providers and takes a
 * NavigationRouter from the caller at build time, so it does not implement Factory.
 * createPresenter resolves the providers and passes everything to the static providePresenter,
 * which calls the constructor.
 */
package app.di.profile2;

import app.models.di.PhoneBindInteractor;

import com.melvorix.onexcore.utils.Logger2;

import javax.inject.Provider;

import org.melvorix.slots.feature.profile.presentation.change_phone.PhoneChangePresenter;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

public final class PhoneChangePresenterFactory {
    /**
     * userManagerProvider supplies the PhoneBindInteractor, utilsProvider the Logger2, and
     * resourceManagerProvider the ErrorHandler, whatever the names suggest.
     */
    private final Provider<PhoneBindInteractor> userManagerProvider;
    private final Provider<Logger2> utilsProvider;
    private final Provider<ErrorHandler> resourceManagerProvider;

    public PhoneChangePresenterFactory(Provider<PhoneBindInteractor> userManagerProvider, Provider<Logger2> utilsProvider,
            Provider<ErrorHandler> resourceManagerProvider) {
        this.userManagerProvider = userManagerProvider;
        this.utilsProvider = utilsProvider;
        this.resourceManagerProvider = resourceManagerProvider;
    }

    public static PhoneChangePresenterFactory create(Provider<PhoneBindInteractor> userManagerProvider,
            Provider<Logger2> utilsProvider, Provider<ErrorHandler> resourceManagerProvider) {
        return new PhoneChangePresenterFactory(userManagerProvider, utilsProvider, resourceManagerProvider);
    }

    public static PhoneChangePresenter providePresenter(PhoneBindInteractor phoneBindInteractor,
            Logger2 logger, NavigationRouter navigationRouter, ErrorHandler errorHandler) {
        return new PhoneChangePresenter(phoneBindInteractor, logger, navigationRouter, errorHandler);
    }

    /**
     * Each call reads every provider again and returns a new presenter. The router goes into the
     * third slot, between the logger and the error handler.
     */
    public PhoneChangePresenter createPresenter(NavigationRouter navigationRouter) {
        return providePresenter(userManagerProvider.get(), utilsProvider.get(), navigationRouter, resourceManagerProvider.get());
    }
}
