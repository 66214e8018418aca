/*
 * Builds the SoltaVex game's BaseCellManager from a SoltaVexRepository and a UserManager. get()
 * asks each provider for an instance, repository first, and hands both, with the stored module, to
 * the static proxy. The proxy calls SoltaVexModule.createManager and throws NullPointerException
 * if it returns null.
 */
package com.melvorix.torsaria.di.cell.soltavex;

import com.melvorix.torsaria.features.cell.base.managers.BaseCellManager;
import com.melvorix.torsaria.features.cell.soltavex.repositories.SoltaVexRepository;
import com.melvorix.onexuser.domain.managers.UserManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SoltaVexModule_ProvideSoltaVexManagerFactory implements Provider<BaseCellManager> {
  private final SoltaVexModule module;

  private final Provider<SoltaVexRepository> repositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  public SoltaVexModule_ProvideSoltaVexManagerFactory(SoltaVexModule module,
      Provider<SoltaVexRepository> repositoryProvider, Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public BaseCellManager get() {
    // No result is cached here, so whether each call yields a new manager depends on createManager
    // and on the providers' scoping.
    return proxyProvideSoltaVexManager(module, this.repositoryProvider.get(), this.userManagerProvider.get());
  }

  public static BaseCellManager proxyProvideSoltaVexManager(SoltaVexModule instance,
      SoltaVexRepository repository, UserManager userManager) {
    return Preconditions.checkNotNull(instance.createManager(repository, userManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
