/*
 * Adapts AppModule.getCasinoUrlDataSource to Provider. The factory stores only the module and
 * calls it each time get runs.
 */
package org.melvorix.slots.di;

import com.melvorix.torsaria.domain.datasource.CasinoUrlDataSource;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_GetCasinoUrlDataSourceFactory implements Provider<CasinoUrlDataSource> {
  private final AppModule module;

  public AppModule_GetCasinoUrlDataSourceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CasinoUrlDataSource get() {
    return proxyGetCasinoUrlDataSource(module);
  }

  public static AppModule_GetCasinoUrlDataSourceFactory create(AppModule module) {
    return new AppModule_GetCasinoUrlDataSourceFactory(module);
  }

  public static CasinoUrlDataSource proxyGetCasinoUrlDataSource(AppModule instance) {
    // A null data source from the module raises NullPointerException with this text; otherwise the
    // module's value is returned.
    return Preconditions.checkNotNull(instance.getCasinoUrlDataSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
