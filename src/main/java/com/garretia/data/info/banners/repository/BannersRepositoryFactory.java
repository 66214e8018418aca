/*
 * Dagger factory that builds a BannerRemoteRepository from a ServiceGenerator, taken from the
 * injected provider through get or passed directly to newInstance.
 */
package com.garretia.data.info.banners.repository;

import app.network2.ServiceGenerator;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BannersRepositoryFactory implements Factory<BannerRemoteRepository> {
    private final Provider<ServiceGenerator> provider;

    public BannersRepositoryFactory(Provider<ServiceGenerator> provider) {
        this.provider = provider;
    }

    public static BannersRepositoryFactory create(Provider<ServiceGenerator> provider) {
        return new BannersRepositoryFactory(provider);
    }

    public static BannerRemoteRepository newInstance(ServiceGenerator serviceGenerator) {
        return new BannerRemoteRepository(serviceGenerator);
    }

    @Override
    public BannerRemoteRepository get() {
        // No caching here: each call asks the provider again and constructs a fresh repository.
        return newInstance(provider.get());
    }
}
