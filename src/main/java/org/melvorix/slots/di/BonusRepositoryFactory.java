/*
 * Builds a BonusRepository from three dependencies. The constructor only stores the three
 * providers. Each get() pulls one value from every provider and passes them by position to
 * provideInstance, which calls the module's provideBonusRepository.
 */
package org.melvorix.slots.di;

import games.bonus.BonusRepository;
import app.currency.mapper.AddCurrencyMapper;
import app.currency.mapper.DeleteCurrencyMapper;
import app.network2.ServiceGenerator;

public final class BonusRepositoryFactory implements dagger.internal.Factory<BonusRepository> {
    private final javax.inject.Provider<AddCurrencyMapper> addCurrencyMapperProvider;

    /**
     * Holds the DeleteCurrencyMapper provider; the type, not the field name, says what it
     * supplies.
     */
    private final javax.inject.Provider<DeleteCurrencyMapper> apFactoryProvider;

    /**
     * Holds the ServiceGenerator provider that feeds the third argument of provideInstance.
     */
    private final javax.inject.Provider<ServiceGenerator> mapperGeneratorProvider;

    public BonusRepositoryFactory(javax.inject.Provider<AddCurrencyMapper> addCurrencyMapperProvider, javax.inject.Provider<DeleteCurrencyMapper> apFactoryProvider, javax.inject.Provider<ServiceGenerator> mapperGeneratorProvider) {
        this.addCurrencyMapperProvider = addCurrencyMapperProvider;
        this.apFactoryProvider = apFactoryProvider;
        this.mapperGeneratorProvider = mapperGeneratorProvider;
    }

    @Override
    public BonusRepository get() {
        // All three providers are asked again on every call, so nothing is cached here; whether
        // the inputs are shared depends on what each provider returns.
        return provideInstance(addCurrencyMapperProvider.get(), apFactoryProvider.get(), mapperGeneratorProvider.get());
    }

    public static BonusRepositoryFactory create(javax.inject.Provider<AddCurrencyMapper> addCurrencyMapperProvider, javax.inject.Provider<DeleteCurrencyMapper> apFactoryProvider, javax.inject.Provider<ServiceGenerator> mapperGeneratorProvider) {
        return new BonusRepositoryFactory(addCurrencyMapperProvider, apFactoryProvider, mapperGeneratorProvider);
    }

    /**
     * Parameter names don't match their types: apFactory is the DeleteCurrencyMapper, and
     * mapperGenerator is the ServiceGenerator.
     */
    public static BonusRepository provideInstance(AddCurrencyMapper addCurrencyMapper, DeleteCurrencyMapper apFactory, ServiceGenerator mapperGenerator) {
        // checkNotNullFromProvides throws NullPointerException when the module returns null, so a
        // null repository never reaches callers.
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideBonusRepository(addCurrencyMapper, apFactory, mapperGenerator));
    }
}
