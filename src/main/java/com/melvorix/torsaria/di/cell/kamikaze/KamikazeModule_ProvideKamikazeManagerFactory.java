/*
 * Builds the kamikaze game's BaseCellManager from a KamikazeRepository and a UserManager. The
 * constructor only stores the module and both providers, so nothing is resolved until get(). get()
 * fetches each dependency and passes them to the static proxy, where KamikazeModule.createManager
 * runs and a null result is rejected.
 */
package com.melvorix.torsaria.di.cell.kamikaze;

import com.melvorix.torsaria.features.cell.base.managers.BaseCellManager;
import com.melvorix.torsaria.features.cell.kamikaze.repositories.KamikazeRepository;
import com.melvorix.onexuser.domain.managers.UserManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KamikazeModule_ProvideKamikazeManagerFactory implements Provider<BaseCellManager> {
  private final KamikazeModule module;

  private final Provider<KamikazeRepository> repositoryProvider;

  private final Provider<UserManager> userManagerProvider;

  public KamikazeModule_ProvideKamikazeManagerFactory(KamikazeModule module,
      Provider<KamikazeRepository> repositoryProvider, Provider<UserManager> userManagerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public BaseCellManager get() {
    return proxyProvideKamikazeManager(module, this.repositoryProvider.get(), this.userManagerProvider.get());
  }

  /**
   * Callers that already hold a repository and a user manager can use this directly and skip the
   * providers; the same null check still applies.
   */
  public static BaseCellManager proxyProvideKamikazeManager(KamikazeModule instance,
      KamikazeRepository repository, UserManager userManager) {
    return Preconditions.checkNotNull(instance.createManager(repository, userManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
