/*
 * Supplies CashbackRepository objects to Dagger, building one from a ServiceGenerator and the
 * GameInfo settings each time get is called. The static create and provide serve generated code
 * that holds Providers or already-resolved instances, respectively.
 */
package app.cashback3;

import app.network2.ServiceGenerator;

import common.model.GameInfo;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ServiceFactory implements Factory<CashbackRepository> {
    private final Provider<ServiceGenerator> serviceGenerator;
    private final Provider<GameInfo> appSettings;

    public ServiceFactory(Provider<ServiceGenerator> serviceGeneratorProvider, Provider<GameInfo> appSettingsProvider) {
        this.serviceGenerator = serviceGeneratorProvider;
        this.appSettings = appSettingsProvider;
    }

    public static ServiceFactory create(Provider<ServiceGenerator> serviceGeneratorProvider, Provider<GameInfo> appSettingsProvider) {
        return new ServiceFactory(serviceGeneratorProvider, appSettingsProvider);
    }

    public static CashbackRepository provide(ServiceGenerator serviceGenerator2, GameInfo appSettings2) {
        return new CashbackRepository(serviceGenerator2, appSettings2);
    }

    /**
     * Resolves the ServiceGenerator before GameInfo, then constructs a new repository; no instance
     * is cached here.
     */
    @Override
    public CashbackRepository get() {
        return provide(serviceGenerator.get(), appSettings.get());
    }
}
