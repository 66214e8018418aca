/*
 * Builds RestoreByPhonePresenter instances. The constructor, or the static create that wraps it,
 * stores seven Providers. createPresenter later calls get() on each of them and passes the
 * results, together with a NavigationRouter supplied by the caller, to the static newPresenter.
 * newPresenter only forwards its eight arguments to the presenter constructor, so it also works
 * with ready-made dependencies and no providers. Nothing is cached between calls, and each
 * createPresenter call yields a new presenter.
 */
package app.bonuses3;

import app.auth.CaptchaLoader;
import app.auth.RestorePasswordRepository;
import app.auth.SmsActivationRepository;
import app.config6.ConfigProvider;
import app.country.choice.CalsaRoInteractor;

import com.melvorix.onexcore.utils.Logger2;

import javax.inject.Provider;

import org.melvorix.slots.feature.authentication.security.restore.phone.presentation.RestoreByPhonePresenter;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

public final class RestoreByPhonePresenterFactory {
    /**
     * Field names do not follow their types. Each field keeps the provider passed at the same
     * constructor position, so interactorProvider supplies the RestorePasswordRepository and
     * errorProvider supplies the ErrorHandler.
     */
    private final Provider<RestorePasswordRepository> interactorProvider;
    private final Provider<CalsaRoInteractor> tokenProvider;
    private final Provider<SmsActivationRepository> settingsProvider;
    private final Provider<CaptchaLoader> dataProvider;
    private final Provider<Logger2> profileProvider;
    private final Provider<ConfigProvider> resourceProvider;
    private final Provider<ErrorHandler> errorProvider;

    public RestoreByPhonePresenterFactory(Provider<RestorePasswordRepository> restorePasswordRepositoryProvider, Provider<CalsaRoInteractor> calsaRoInteractorProvider, Provider<SmsActivationRepository> smsActivationRepositoryProvider, Provider<CaptchaLoader> captchaLoaderProvider, Provider<Logger2> loggerProvider, Provider<ConfigProvider> configProvider, Provider<ErrorHandler> errorHandlerProvider) {
        this.interactorProvider = restorePasswordRepositoryProvider;
        this.tokenProvider = calsaRoInteractorProvider;
        this.settingsProvider = smsActivationRepositoryProvider;
        this.dataProvider = captchaLoaderProvider;
        this.profileProvider = loggerProvider;
        this.resourceProvider = configProvider;
        this.errorProvider = errorHandlerProvider;
    }

    public static RestoreByPhonePresenterFactory create(Provider<RestorePasswordRepository> restorePasswordRepositoryProvider, Provider<CalsaRoInteractor> calsaRoInteractorProvider, Provider<SmsActivationRepository> smsActivationRepositoryProvider, Provider<CaptchaLoader> captchaLoaderProvider, Provider<Logger2> loggerProvider, Provider<ConfigProvider> configProvider, Provider<ErrorHandler> errorHandlerProvider) {
        return new RestoreByPhonePresenterFactory(restorePasswordRepositoryProvider, calsaRoInteractorProvider, smsActivationRepositoryProvider, captchaLoaderProvider, loggerProvider, configProvider, errorHandlerProvider);
    }

    /**
     * The argument order mirrors the presenter constructor, with the router seventh, between the
     * ConfigProvider and the ErrorHandler. Nothing is checked, so null arguments reach the
     * presenter constructor unchanged.
     */
    public static RestoreByPhonePresenter newPresenter(RestorePasswordRepository restorePasswordRepository, CalsaRoInteractor calsaRoInteractor, SmsActivationRepository smsActivationRepository, CaptchaLoader captchaLoader, Logger2 profileInteractor, ConfigProvider localeInteractor, NavigationRouter router, ErrorHandler errorHandler) {
        return new RestoreByPhonePresenter(restorePasswordRepository, calsaRoInteractor, smsActivationRepository, captchaLoader, profileInteractor, localeInteractor, router, errorHandler);
    }

    /**
     * Each call asks every provider for an instance in constructor order, with the ErrorHandler
     * fetched last inside the argument list. Whether those objects are new or shared depends on
     * how each Provider is bound, not on this class.
     */
    public RestoreByPhonePresenter createPresenter(NavigationRouter router) {
        RestorePasswordRepository restorePasswordRepository = this.interactorProvider.get();
        CalsaRoInteractor calsaRoInteractor = this.tokenProvider.get();
        SmsActivationRepository smsActivationRepository = this.settingsProvider.get();
        CaptchaLoader captchaLoader = this.dataProvider.get();
        Logger2 profileInteractor = this.profileProvider.get();
        ConfigProvider localeInteractor = this.resourceProvider.get();
        return newPresenter(restorePasswordRepository, calsaRoInteractor, smsActivationRepository, captchaLoader, profileInteractor, localeInteractor, router, this.errorProvider.get());
    }
}
