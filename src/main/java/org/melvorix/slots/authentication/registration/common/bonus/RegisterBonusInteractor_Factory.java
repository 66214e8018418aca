/*
 * Builds RegisterBonusInteractor objects from three providers: the partner bonus data store, the
 * bonuses repository and the app settings manager. A factory made through create or the
 * constructor keeps the providers; each get() reads all three and passes the values to
 * newInstance, which runs the RegisterBonusInteractor constructor. The same argument order is used
 * by the constructor, create and newInstance.
 */
package org.melvorix.slots.authentication.registration.common.bonus;

import com.melvorix.onexcore.domain.AppSettingsManager;

import javax.inject.Provider;

import org.melvorix.slots.profile.main.bonuses.repository.BonusesRepository;

public final class RegisterBonusInteractor_Factory implements Provider<RegisterBonusInteractor> {
  private final Provider<PartnerBonusDataStore> partnerBonusDataStoreProvider;

  private final Provider<BonusesRepository> bonusesRepositoryProvider;

  private final Provider<AppSettingsManager> appSettingsManagerProvider;

  /**
   * Providers are kept unchecked, so a null one fails with a NullPointerException only inside
   * get().
   */
  public RegisterBonusInteractor_Factory(
      Provider<PartnerBonusDataStore> partnerBonusDataStoreProvider,
      Provider<BonusesRepository> bonusesRepositoryProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider) {
    this.partnerBonusDataStoreProvider = partnerBonusDataStoreProvider;
    this.bonusesRepositoryProvider = bonusesRepositoryProvider;
    this.appSettingsManagerProvider = appSettingsManagerProvider;
  }

  @Override
  public RegisterBonusInteractor get() {
    // Reads the data store, repository and settings providers in that order and returns a new
    // interactor on every call.
    return newInstance(partnerBonusDataStoreProvider.get(), bonusesRepositoryProvider.get(), appSettingsManagerProvider.get());
  }

  public static RegisterBonusInteractor_Factory create(
      Provider<PartnerBonusDataStore> partnerBonusDataStoreProvider,
      Provider<BonusesRepository> bonusesRepositoryProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider) {
    return new RegisterBonusInteractor_Factory(partnerBonusDataStoreProvider, bonusesRepositoryProvider, appSettingsManagerProvider);
  }

  /**
   * Builds the interactor straight from ready values, bypassing providers.
   */
  public static RegisterBonusInteractor newInstance(PartnerBonusDataStore partnerBonusDataStore,
      BonusesRepository bonusesRepository, AppSettingsManager appSettingsManager) {
    return new RegisterBonusInteractor(partnerBonusDataStore, bonusesRepository, appSettingsManager);
  }
}
