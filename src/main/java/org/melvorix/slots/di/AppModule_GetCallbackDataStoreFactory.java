/*
 * Supplies a SupportCallbackHistoryUnauthStorage through AppModule.getCallbackDataStore. Each get
 * asks the module again, and the method name does not match the type it returns.
 */
package org.melvorix.slots.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.melvorix.slots.account.support.callback.store.SupportCallbackHistoryUnauthStorage;

public final class AppModule_GetCallbackDataStoreFactory implements Provider<SupportCallbackHistoryUnauthStorage> {
  private final AppModule module;

  public AppModule_GetCallbackDataStoreFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SupportCallbackHistoryUnauthStorage get() {
    return proxyGetCallbackDataStore(module);
  }

  public static AppModule_GetCallbackDataStoreFactory create(AppModule module) {
    return new AppModule_GetCallbackDataStoreFactory(module);
  }

  public static SupportCallbackHistoryUnauthStorage proxyGetCallbackDataStore(AppModule instance) {
    // Throws NullPointerException with this message if the module hands back null, stopping
    // injection at this point.
    return Preconditions.checkNotNull(instance.getCallbackDataStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
