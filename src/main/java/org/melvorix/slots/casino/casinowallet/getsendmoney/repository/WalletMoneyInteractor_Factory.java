/*
 * Supplies WalletMoneyInteractor objects built from a WalletMoneyRepository and an
 * AppSettingsManager. The two providers are kept in final fields, get() resolves them and calls
 * newInstance, and newInstance runs the interactor constructor, so every get() returns a new
 * interactor.
 */
package org.melvorix.slots.casino.casinowallet.getsendmoney.repository;

import com.melvorix.onexcore.domain.AppSettingsManager;

import javax.inject.Provider;

public final class WalletMoneyInteractor_Factory implements Provider {
  private final Provider<WalletMoneyRepository> walletMoneyRepositoryProvider;

  private final Provider<AppSettingsManager> appSettingsManagerProvider;

  public WalletMoneyInteractor_Factory(
      Provider<WalletMoneyRepository> walletMoneyRepositoryProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider) {
    this.walletMoneyRepositoryProvider = walletMoneyRepositoryProvider;
    this.appSettingsManagerProvider = appSettingsManagerProvider;
  }

  @Override
  public WalletMoneyInteractor get() {
    // The repository provider is asked before the settings provider; if it throws, the settings
    // provider is never called.
    return newInstance(walletMoneyRepositoryProvider.get(), appSettingsManagerProvider.get());
  }

  public static WalletMoneyInteractor_Factory create(
      Provider<WalletMoneyRepository> walletMoneyRepositoryProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider) {
    return new WalletMoneyInteractor_Factory(walletMoneyRepositoryProvider, appSettingsManagerProvider);
  }

  public static WalletMoneyInteractor newInstance(
      WalletMoneyRepository walletMoneyRepository, AppSettingsManager appSettingsManager) {
    return new WalletMoneyInteractor(walletMoneyRepository, appSettingsManager);
  }
}
