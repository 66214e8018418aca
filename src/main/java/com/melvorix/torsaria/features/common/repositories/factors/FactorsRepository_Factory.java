/*
 * Builds FactorsRepository objects for injection. create wraps a generator provider, and
 * newInstance calls the constructor directly with a single generator.
 */
package com.melvorix.torsaria.features.common.repositories.factors;

import com.melvorix.torsaria.domain.managers.GamesServiceGenerator;

import javax.inject.Provider;

public final class FactorsRepository_Factory implements Provider {
  private final Provider<GamesServiceGenerator> generatorProvider;

  public FactorsRepository_Factory(Provider<GamesServiceGenerator> generatorProvider) {
    this.generatorProvider = generatorProvider;
  }

  @Override
  public FactorsRepository get() {
    // Every call fetches a fresh generator from the provider and builds a new repository; nothing
    // is cached here.
    return newInstance(generatorProvider.get());
  }

  public static FactorsRepository_Factory create(
      Provider<GamesServiceGenerator> generatorProvider) {
    return new FactorsRepository_Factory(generatorProvider);
  }

  public static FactorsRepository newInstance(GamesServiceGenerator generator) {
    return new FactorsRepository(generator);
  }
}
