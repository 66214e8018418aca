/*
 * Supplies TwoFactorRepository built from a TwoFaDataStore and a ServiceGenerator. get() resolves
 * the store provider first, then the generator, and hands both to newInstance, which constructs a
 * new repository on every call. The factory itself keeps no result.
 */
package com.melvorix.onexuser.domain.repositories;

import com.melvorix.onexcore.data.network.ServiceGenerator;
import com.melvorix.onexuser.data.store.TwoFaDataStore;

import javax.inject.Provider;

public final class TwoFactorRepository_Factory implements Provider<TwoFactorRepository> {
  private final Provider<TwoFaDataStore> twoFaStoreProvider;

  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public TwoFactorRepository_Factory(Provider<TwoFaDataStore> twoFaStoreProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.twoFaStoreProvider = twoFaStoreProvider;
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  @Override
  public TwoFactorRepository get() {
    return newInstance(twoFaStoreProvider.get(), serviceGeneratorProvider.get());
  }

  public static TwoFactorRepository_Factory create(
      Provider<TwoFaDataStore> twoFaStoreProvider,
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    // Only captures the two providers. Nothing is resolved until get() is called, so a provider
    // that is not yet usable causes no failure here.
    return new TwoFactorRepository_Factory(twoFaStoreProvider, serviceGeneratorProvider);
  }

  public static TwoFactorRepository newInstance(TwoFaDataStore twoFaStore,
      ServiceGenerator serviceGenerator) {
    return new TwoFactorRepository(twoFaStore, serviceGenerator);
  }
}
