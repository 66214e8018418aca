/*
 * Dagger factory for BannersInteractor that resolves a geo interactor provider, a banners
 * repository and a profile interactor from their providers and passes them to the constructor in
 * that order.
 */
package com.garretia.domain.info.banners;

import profile.interactor.ProfileInteractor;

import javax.inject.Provider;

import geo.GeoInteractorProvider;

import dagger.internal.Factory;

public final class BannersInteractorFactory implements Factory<BannersInteractor> {
    private final Provider<GeoInteractorProvider> repositoryProvider;
    private final Provider<BannersRepository> bannerProvider;
    private final Provider<ProfileInteractor> dataProvider;

    public BannersInteractorFactory(Provider<GeoInteractorProvider> repositoryProvider, Provider<BannersRepository> bannerProvider, Provider<ProfileInteractor> dataProvider) {
        this.repositoryProvider = repositoryProvider;
        this.bannerProvider = bannerProvider;
        this.dataProvider = dataProvider;
    }

    public static BannersInteractorFactory create(Provider<GeoInteractorProvider> repositoryProvider, Provider<BannersRepository> bannerProvider, Provider<ProfileInteractor> dataProvider) {
        return new BannersInteractorFactory(repositoryProvider, bannerProvider, dataProvider);
    }

    /**
     * The parameter names reuse the provider field names, but these take resolved instances, not
     * providers, and forward them unchanged.
     */
    public static BannersInteractor newInstance(GeoInteractorProvider repositoryProvider, BannersRepository bannerProvider, ProfileInteractor dataProvider) {
        return new BannersInteractor(repositoryProvider, bannerProvider, dataProvider);
    }

    @Override
    public BannersInteractor get() {
        // Each call resolves all three providers afresh and builds a new interactor.
        return newInstance(repositoryProvider.get(), bannerProvider.get(), dataProvider.get());
    }
}
