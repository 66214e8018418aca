/*
 * Adapts AppModule.getAnswerTypesDataStore to the Provider interface. The factory holds only the
 * module, and get delegates to the static proxy on every call.
 */
package org.melvorix.slots.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.melvorix.slots.profile.main.change_phone.AnswerTypesDataStore;

public final class AppModule_GetAnswerTypesDataStoreFactory implements Provider<AnswerTypesDataStore> {
  private final AppModule module;

  public AppModule_GetAnswerTypesDataStoreFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AnswerTypesDataStore get() {
    return proxyGetAnswerTypesDataStore(module);
  }

  public static AppModule_GetAnswerTypesDataStoreFactory create(AppModule module) {
    return new AppModule_GetAnswerTypesDataStoreFactory(module);
  }

  public static AnswerTypesDataStore proxyGetAnswerTypesDataStore(AppModule instance) {
    // A null from the module ends in a NullPointerException carrying this message; any other value
    // is returned unchanged.
    return Preconditions.checkNotNull(instance.getAnswerTypesDataStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
