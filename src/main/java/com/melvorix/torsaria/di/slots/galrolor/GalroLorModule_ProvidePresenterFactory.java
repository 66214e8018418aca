/*
 * Supplies a MiteToPresenter through the javax.inject Provider interface. Each get call first
 * pulls a GalroLorPresenter from the injected presenter provider, then passes it with the stored
 * module to proxyProvidePresenter, which returns the module's result.
 */
package com.melvorix.torsaria.di.slots.galrolor;

import com.melvorix.torsaria.features.slots.onerow.common.presenters.MiteToPresenter;
import com.melvorix.torsaria.features.slots.onerow.galrolor.presenters.GalroLorPresenter;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GalroLorModule_ProvidePresenterFactory implements Provider {
  private final GalroLorModule module;

  /**
   * Source of the concrete presenter, asked once per get call, so whether each call sees a fresh
   * instance depends on this provider.
   */
  private final Provider<GalroLorPresenter> presenterProvider;

  public GalroLorModule_ProvidePresenterFactory(GalroLorModule module,
      Provider<GalroLorPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static GalroLorModule_ProvidePresenterFactory create(GalroLorModule module,
      Provider<GalroLorPresenter> presenterProvider) {
    return new GalroLorModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static MiteToPresenter proxyProvidePresenter(GalroLorModule instance,
      GalroLorPresenter presenter) {
    // Narrows the concrete GalroLorPresenter to the shared MiteToPresenter type; a null
    // from providePresenter throws NullPointerException here.
    return Preconditions.checkNotNull(instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MiteToPresenter get() {
    // The presenter is fetched before the module method runs, so an exception from
    // presenterProvider stops the call here and providePresenter is never reached.
    return proxyProvidePresenter(module, presenterProvider.get());
  }
}
