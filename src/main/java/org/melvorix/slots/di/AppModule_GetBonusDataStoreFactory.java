/*
 * Provides a PartnerBonusDataStore from AppModule.getBonusDataStore. The method name and the
 * returned type name differ, so a search by type name does not find the module method.
 */
package org.melvorix.slots.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.melvorix.slots.authentication.registration.common.bonus.PartnerBonusDataStore;

public final class AppModule_GetBonusDataStoreFactory implements Provider<PartnerBonusDataStore> {
  private final AppModule module;

  public AppModule_GetBonusDataStoreFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PartnerBonusDataStore get() {
    return proxyGetBonusDataStore(module);
  }

  public static AppModule_GetBonusDataStoreFactory create(AppModule module) {
    return new AppModule_GetBonusDataStoreFactory(module);
  }

  public static PartnerBonusDataStore proxyGetBonusDataStore(AppModule instance) {
    // A null from getBonusDataStore is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.getBonusDataStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
