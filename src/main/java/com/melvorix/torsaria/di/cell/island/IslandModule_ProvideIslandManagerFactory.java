/*
 * Builds the island game's BaseCellManager. get() pulls an IslandRepository and a UserManager from
 * their providers and passes both, with the module, to the static proxy. The proxy calls
 * IslandModule.createManager and rejects a null result. Both providers are resolved on every
 * get(), so their own scoping decides whether instances are shared.
 */
package com.melvorix.torsaria.di.cell.island;

import com.melvorix.torsaria.features.cell.base.managers.BaseCellManager;
import com.melvorix.torsaria.features.cell.island.repositories.IslandRepository;
import com.melvorix.onexuser.domain.managers.UserManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class IslandModule_ProvideIslandManagerFactory implements Provider<BaseCellManager> {
  private final IslandModule module;

  private final Provider<IslandRepository> repositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  public IslandModule_ProvideIslandManagerFactory(IslandModule module,
      Provider<IslandRepository> repositoryProvider, Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public BaseCellManager get() {
    // The repository is fetched before the user manager, matching the parameter order of
    // createManager.
    return proxyProvideIslandManager(module, this.repositoryProvider.get(), this.userManagerProvider.get());
  }

  public static BaseCellManager proxyProvideIslandManager(IslandModule instance,
      IslandRepository repository, UserManager userManager) {
    return Preconditions.checkNotNull(instance.createManager(repository, userManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
