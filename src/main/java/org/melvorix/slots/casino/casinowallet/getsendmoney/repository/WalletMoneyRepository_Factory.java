/*
 * Makes WalletMoneyRepository objects from a single ServiceGenerator provider: get() asks the
 * provider for a ServiceGenerator and passes it to newInstance, which constructs the repository.
 */
package org.melvorix.slots.casino.casinowallet.getsendmoney.repository;

import com.melvorix.onexcore.data.network.ServiceGenerator;

import javax.inject.Provider;

public final class WalletMoneyRepository_Factory implements Provider {
  private final Provider<ServiceGenerator> serviceGeneratorProvider;

  public WalletMoneyRepository_Factory(Provider<ServiceGenerator> serviceGeneratorProvider) {
    this.serviceGeneratorProvider = serviceGeneratorProvider;
  }

  @Override
  public WalletMoneyRepository get() {
    // A new repository results on each call, even if the provider returns the same
    // ServiceGenerator.
    return newInstance(serviceGeneratorProvider.get());
  }

  public static WalletMoneyRepository_Factory create(
      Provider<ServiceGenerator> serviceGeneratorProvider) {
    return new WalletMoneyRepository_Factory(serviceGeneratorProvider);
  }

  public static WalletMoneyRepository newInstance(ServiceGenerator serviceGenerator) {
    return new WalletMoneyRepository(serviceGenerator);
  }
}
