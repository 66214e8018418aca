/*
 * Exposes a BlockedModule's AppSettingsManager as a Provider. get() delegates to
 * provideAppSettingsManager, which reads the module's getAppSettingsManager() again on every call.
 */
package org.melvorix.slots.geo;

import com.melvorix.onexcore.domain.AppSettingsManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BlockedModule_GetAppSettingsManagerFactory implements Provider {
  private final BlockedModule module;

  public BlockedModule_GetAppSettingsManagerFactory(BlockedModule module) {
    this.module = module;
  }

  @Override
  public AppSettingsManager get() {
    return provideAppSettingsManager(module);
  }

  public static BlockedModule_GetAppSettingsManagerFactory create(BlockedModule module) {
    return new BlockedModule_GetAppSettingsManagerFactory(module);
  }

  public static AppSettingsManager provideAppSettingsManager(BlockedModule instance) {
    // A null from the getter becomes a NullPointerException with this message, so null never
    // reaches a consumer.
    return Preconditions.checkNotNull(instance.getAppSettingsManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
