/*
 * Builds the BaseCellGameRepository<BrareRixState> for injection from PartyModule plus a
 * GamesServiceGenerator and an AppSettingsManager taken from two providers. The factory only
 * stores the module and both providers, so nothing is resolved until get(), which pulls one value
 * from each provider and passes them with the module to proxyProvidePartyRepository. That static
 * method can also be called directly when a generator and manager are already at hand.
 */
package com.melvorix.torsaria.di.party;

import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.torsaria.domain.managers.GamesServiceGenerator;
import com.melvorix.torsaria.features.party.base.models.BrareRixState;
import com.melvorix.torsaria.features.party.base.repositories.BaseCellGameRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PartyModule_ProvidePartyRepositoryFactory implements Provider {
  private final PartyModule module;
  /**
   * Queried on every get(), so this provider's own scoping decides whether repositories share one
   * generator.
   */
  private final Provider<GamesServiceGenerator> generatorProvider;
  private final Provider<AppSettingsManager> managerProvider;

  private PartyModule_ProvidePartyRepositoryFactory(PartyModule module,
      Provider<GamesServiceGenerator> generatorProvider, Provider<AppSettingsManager> managerProvider) {
    this.module = module;
    this.generatorProvider = generatorProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public BaseCellGameRepository<BrareRixState> get() {
    // Arguments evaluate left to right, so the generator provider is asked before the manager
    // provider; an exception from either stops the build before the module is called.
    return proxyProvidePartyRepository(module, generatorProvider.get(), managerProvider.get());
  }

  public static PartyModule_ProvidePartyRepositoryFactory create(PartyModule module,
      Provider<GamesServiceGenerator> generatorProvider, Provider<AppSettingsManager> managerProvider) {
    return new PartyModule_ProvidePartyRepositoryFactory(module, generatorProvider, managerProvider);
  }

  /**
   * The module's provideBrareRixRepository does the building; a null result throws a
   * NullPointerException with this message instead of reaching the caller.
   */
  public static BaseCellGameRepository<BrareRixState> proxyProvidePartyRepository(PartyModule instance,
      GamesServiceGenerator generator, AppSettingsManager manager) {
    return Preconditions.checkNotNull(instance.provideBrareRixRepository(generator, manager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
