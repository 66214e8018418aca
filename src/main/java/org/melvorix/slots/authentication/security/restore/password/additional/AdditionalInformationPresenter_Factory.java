/*
 * Builds AdditionalInformationPresenter objects from six inputs: a form-check interactor, a geo
 * interactor, an SMS repository, a log manager, token restore data and a router. create stores six
 * providers. get reads each provider once and passes the values to newInstance, which calls the
 * presenter's constructor in the same order. CheckFormInteractor_Factory can supply the
 * interactor, and its repository and data source can come from the two factories beneath it.
 */
package org.melvorix.slots.authentication.security.restore.password.additional;

import com.melvorix.onexcore.utils.ILogManager;
import com.melvorix.onexuser.domain.repositories.SmsRepository;

import javax.inject.Provider;

import org.melvorix.slots.authentication.security.restore.password.additional.interactors.CheckFormInteractor;
import org.melvorix.slots.di.restore.TokenRestoreData;
import org.melvorix.slots.geo.managers.GeoInteractor;
import org.melvorix.ui_common.router.OneXRouter;

public final class AdditionalInformationPresenter_Factory implements Provider {
    private final Provider<ILogManager> logManagerProvider;
    private final Provider<TokenRestoreData> tokenRestoreDataProvider;
    private final Provider<OneXRouter> routerProvider;
    private final Provider<CheckFormInteractor> checkFormInteractorProvider;
    private final Provider<GeoInteractor> geoInteractorProvider;
    /**
     * SmsRepository is the same type that ActivationRestoreInteractor_Factory takes.
     */
    private final Provider<SmsRepository> smsRepositoryProvider;

    /**
     * This parameter order, not the field order above, decides which position each provider takes
     * in create and newInstance.
     */
    public AdditionalInformationPresenter_Factory(final Provider<CheckFormInteractor> checkFormInteractorProvider, final Provider<GeoInteractor> geoInteractorProvider, final Provider<SmsRepository> smsRepositoryProvider, final Provider<ILogManager> logManagerProvider, final Provider<TokenRestoreData> tokenRestoreDataProvider, final Provider<OneXRouter> routerProvider) {
        this.checkFormInteractorProvider = checkFormInteractorProvider;
        this.geoInteractorProvider = geoInteractorProvider;
        this.smsRepositoryProvider = smsRepositoryProvider;
        this.logManagerProvider = logManagerProvider;
        this.tokenRestoreDataProvider = tokenRestoreDataProvider;
        this.routerProvider = routerProvider;
    }

    public static AdditionalInformationPresenter_Factory create(final Provider<CheckFormInteractor> provider, final Provider<GeoInteractor> provider2, final Provider<SmsRepository> provider3, final Provider<ILogManager> provider4, final Provider<TokenRestoreData> provider5, final Provider<OneXRouter> provider6) {
        return new AdditionalInformationPresenter_Factory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    public static AdditionalInformationPresenter newInstance(final CheckFormInteractor checkFormInteractor, final GeoInteractor geoInteractor, final SmsRepository smsRepository, final ILogManager logManager, final TokenRestoreData tokenRestoreData, final OneXRouter oneXRouter) {
        return new AdditionalInformationPresenter(checkFormInteractor, geoInteractor, smsRepository, logManager, tokenRestoreData, oneXRouter);
    }

    @Override
    public AdditionalInformationPresenter get() {
        // Arguments are evaluated left to right. If one provider throws, the earlier ones have
        // already been called and no presenter is made.
        return newInstance(this.checkFormInteractorProvider.get(), this.geoInteractorProvider.get(), this.smsRepositoryProvider.get(), this.logManagerProvider.get(), this.tokenRestoreDataProvider.get(), this.routerProvider.get());
    }
}
