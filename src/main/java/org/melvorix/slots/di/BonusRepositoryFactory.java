package org.melvorix.slots.di;

import games.bonus.BonusRepository;
import app.currency.mapper.AddCurrencyMapper;
import currency.CurrencyMapper;
import app.network2.ServiceGenerator;

public final class BonusRepositoryFactory implements dagger.internal.Factory<BonusRepository> {
    /**
     * Parameter names don't match their types: apFactory is the CurrencyMapper, and
     * mapperGenerator is the ServiceGenerator.
     */
    public static BonusRepository provideInstance(AddCurrencyMapper addCurrencyMapper, CurrencyMapper apFactory, ServiceGenerator mapperGenerator) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideBonusRepository(addCurrencyMapper, apFactory, mapperGenerator));
    }
}
