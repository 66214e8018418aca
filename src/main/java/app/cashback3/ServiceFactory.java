package app.cashback3;

import app.network2.ServiceGenerator;

import common.model.GameInfo;

import gv.a_2;

import ku.c_2;

/**
 * The repository is built from a service generator and the GameInfo settings.
 */
public final class ServiceFactory implements c_2<CashbackRepository> {
    private final a_2<ServiceGenerator> serviceGenerator;
    private final a_2<GameInfo> appSettings;

    public ServiceFactory(a_2<ServiceGenerator> serviceGeneratorProvider, a_2<GameInfo> appSettingsProvider) {
        this.serviceGenerator = serviceGeneratorProvider;
        this.appSettings = appSettingsProvider;
    }

    public static ServiceFactory create(a_2<ServiceGenerator> serviceGeneratorProvider, a_2<GameInfo> appSettingsProvider) {
        return new ServiceFactory(serviceGeneratorProvider, appSettingsProvider);
    }

    /**
     * Every call creates a new CashbackRepository. Instances are shared only if the sources
     * themselves return the same objects.
     */
    public static CashbackRepository provide(ServiceGenerator serviceGenerator2, GameInfo appSettings2) {
        return new CashbackRepository(serviceGenerator2, appSettings2);
    }

    @Override
    public CashbackRepository get() {
        return provide(serviceGenerator.get(), appSettings.get());
    }
}
