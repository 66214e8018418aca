/*
 * Exposes a BlockedModule's BannersManager as a Provider. get() delegates to
 * provideBannersManager, which reads the module's getBannersManager() again on every call.
 */
package org.melvorix.slots.geo;

import com.melvorix.onexnews.interactor.BannersManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BlockedModule_GetBannersManagerFactory implements Provider {
  private final BlockedModule module;

  public BlockedModule_GetBannersManagerFactory(BlockedModule module) {
    this.module = module;
  }

  @Override
  public BannersManager get() {
    return provideBannersManager(module);
  }

  public static BlockedModule_GetBannersManagerFactory create(BlockedModule module) {
    return new BlockedModule_GetBannersManagerFactory(module);
  }

  public static BannersManager provideBannersManager(BlockedModule instance) {
    // A null from the getter becomes a NullPointerException with this message, so null never
    // reaches a consumer.
    return Preconditions.checkNotNull(instance.getBannersManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
