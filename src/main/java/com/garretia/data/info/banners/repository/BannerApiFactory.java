/*
 * Dagger factory that builds a CurrencyRepositoryImpl from a ServiceGenerator; create wraps a
 * provider for the graph, and newInstance lets callers construct one directly.
 */
package com.garretia.data.info.banners.repository;

import app.network2.ServiceGenerator;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BannerApiFactory implements Factory<CurrencyRepositoryImpl> {
    private final Provider<ServiceGenerator> provider;

    public BannerApiFactory(Provider<ServiceGenerator> provider) {
        this.provider = provider;
    }

    public static BannerApiFactory create(Provider<ServiceGenerator> provider) {
        return new BannerApiFactory(provider);
    }

    public static CurrencyRepositoryImpl newInstance(ServiceGenerator serviceGenerator) {
        return new CurrencyRepositoryImpl(serviceGenerator);
    }

    @Override
    public CurrencyRepositoryImpl get() {
        // Fetches a ServiceGenerator on each call and returns a new repository every time; no
        // instance is kept.
        return newInstance(provider.get());
    }
}
