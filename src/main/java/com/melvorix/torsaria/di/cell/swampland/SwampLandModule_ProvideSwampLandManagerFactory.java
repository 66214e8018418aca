/*
 * Builds the SwampLand game's BaseCellManager from a SwampLandRepository and a UserManager. The
 * constructor only stores the module and the providers; get() resolves both and passes them to the
 * static proxy.
 */
package com.melvorix.torsaria.di.cell.swampland;

import com.melvorix.torsaria.features.cell.base.managers.BaseCellManager;
import com.melvorix.torsaria.features.cell.swampland.repositories.SwampLandRepository;
import com.melvorix.onexuser.domain.managers.UserManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SwampLandModule_ProvideSwampLandManagerFactory implements Provider<BaseCellManager> {
  private final SwampLandModule module;

  private final Provider<SwampLandRepository> repositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  public SwampLandModule_ProvideSwampLandManagerFactory(SwampLandModule module,
      Provider<SwampLandRepository> repositoryProvider, Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public BaseCellManager get() {
    // Both providers are queried on each get(), so their own scoping decides whether instances are
    // reused.
    return proxyProvideSwampLandManager(module, this.repositoryProvider.get(), this.userManagerProvider.get());
  }

  public static BaseCellManager proxyProvideSwampLandManager(SwampLandModule instance,
      SwampLandRepository repository, UserManager userManager) {
    // The module method here is createCellManager, not the createManager used by the other games;
    // a null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.createCellManager(repository, userManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
