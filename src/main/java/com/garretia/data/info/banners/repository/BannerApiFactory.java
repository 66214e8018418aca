package com.garretia.data.info.banners.repository;

import app.network2.ServiceGenerator;

import providers.DaggerProvider;

import factories.Factory;

/**
 * Produces a CurrencyRepositoryImpl from the ServiceGenerator, a new one on every get().
 */
public final class BannerApiFactory implements Factory<CurrencyRepositoryImpl> {
    private final DaggerProvider<ServiceGenerator> provider;

    public BannerApiFactory(DaggerProvider<ServiceGenerator> provider) {
        this.provider = provider;
    }

    public static BannerApiFactory create(DaggerProvider<ServiceGenerator> provider) {
        return new BannerApiFactory(provider);
    }

    /**
     * Static path for callers that already hold a ServiceGenerator.
     */
    public static CurrencyRepositoryImpl newInstance(ServiceGenerator serviceGenerator) {
        return new CurrencyRepositoryImpl(serviceGenerator);
    }

    @Override
    public CurrencyRepositoryImpl get() {
        return newInstance(provider.get());
    }
}
