/*
 * Builds the minesweeper game's BaseCellManager. The constructor only stores the module and the
 * providers for the repository and the UserManager, so building the factory calls neither
 * provider. get() resolves both and passes them to the static proxy, which calls
 * MinesweeperModule.createManager and throws NullPointerException on a null result.
 */
package com.melvorix.torsaria.di.cell.minesweeper;

import com.melvorix.torsaria.features.cell.base.managers.BaseCellManager;
import com.melvorix.torsaria.features.cell.ixtetra.base.repositories.IxteTraRepository;
import com.melvorix.onexuser.domain.managers.UserManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MinesweeperModule_ProvideMinesweeperManagerFactory implements Provider<BaseCellManager> {
  private final MinesweeperModule module;

  private final Provider<IxteTraRepository> repositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  public MinesweeperModule_ProvideMinesweeperManagerFactory(MinesweeperModule module,
      Provider<IxteTraRepository> repositoryProvider,
      Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public BaseCellManager get() {
    // The repository injected here is the shared IxteTraRepository, not a game-specific one.
    // Both providers are queried on every get(), the repository first.
    return proxyProvideMinesweeperManager(module, this.repositoryProvider.get(), this.userManagerProvider.get());
  }

  /**
   * This is the static entry for callers that already hold a repository and a user manager; it
   * applies the same null check as get().
   */
  public static BaseCellManager proxyProvideMinesweeperManager(MinesweeperModule instance,
      IxteTraRepository repository, UserManager userManager) {
    return Preconditions.checkNotNull(instance.createManager(repository, userManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
