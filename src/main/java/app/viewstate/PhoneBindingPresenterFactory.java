/*
 * Assembles a PhoneBindingPresenter from four injected providers plus a NavigationRouter supplied
 * at call time. The constructor stores the providers, and createPresenter resolves them and calls
 * newInstance, which forwards five values to the presenter constructor. The constructor takes
 * providers in newInstance's order minus the router, while fields are declared in another order.
 * Match wiring by type and position, not by field name.
 */
package app.viewstate;

import app.country.choice.CalsaRoInteractor;

import app.models.di.PhoneBindInteractor;

import javax.inject.Provider;

import org.melvorix.slots.feature.profile.presentation.binding_phone.PhoneBindingPresenter;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

import profile.interactor.ProfileInteractor;

public final class PhoneBindingPresenterFactory {

    private final Provider<ProfileInteractor> phoneSource;

    private final Provider<CalsaRoInteractor> localeSource;

    private final Provider<ErrorHandler> utilsSource;

    private final Provider<PhoneBindInteractor> viewSource;

    public PhoneBindingPresenterFactory(Provider<PhoneBindInteractor> viewSource,
                                        Provider<ProfileInteractor> phoneSource,
                                        Provider<CalsaRoInteractor> localeSource,
                                        Provider<ErrorHandler> utilsSource) {
        this.viewSource = viewSource;
        this.phoneSource = phoneSource;
        this.localeSource = localeSource;
        this.utilsSource = utilsSource;
    }

    public static PhoneBindingPresenterFactory create(Provider<PhoneBindInteractor> viewSource,
                                                      Provider<ProfileInteractor> phoneSource,
                                                      Provider<CalsaRoInteractor> localeSource,
                                                      Provider<ErrorHandler> utilsSource) {
        return new PhoneBindingPresenterFactory(viewSource, phoneSource, localeSource, utilsSource);
    }

    /**
     * The router goes third, between the ProfileInteractor and the CalsaRoInteractor, rather than
     * first or last. No provider is involved, so callers holding resolved values can build a
     * presenter directly.
     */
    public static PhoneBindingPresenter newInstance(PhoneBindInteractor userInteractor,
                                                    ProfileInteractor profileInteractor,
                                                    NavigationRouter router, CalsaRoInteractor localManager, ErrorHandler errorHandler) {
        return new PhoneBindingPresenter(userInteractor, profileInteractor, router, localManager, errorHandler);
    }


    public PhoneBindingPresenter createPresenter(NavigationRouter router) {
        // Calls get() on each of the four providers on every invocation and places the caller's
        // router third, matching newInstance.
        return newInstance(viewSource.get(), phoneSource.get(), router, localeSource.get(), utilsSource.get());
    }

}
