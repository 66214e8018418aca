package org.melvorix.slots.wallet.repositories;

import com.melvorix.onexcore.data.network.ServiceGenerator;

import javax.inject.Provider;

/**
 * Builds a WalletRepository from the service generator on every get().
 */
public final class WalletRepository_Factory implements Provider<WalletRepository> {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public WalletRepository_Factory(Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  @Override
  public WalletRepository get() {
    return newInstance(serviceGeneratorProvider.get());
  }

  public static WalletRepository_Factory create(Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new WalletRepository_Factory(serviceGeneratorProvider);
  }

  public static WalletRepository newInstance(ServiceGenerator serviceGenerator) {
    return new WalletRepository(serviceGenerator);
  }
}
