/*
 * Builds an ErrorHandler from a WelmeTecView, a ForegroundTracker and a Context: get() resolves
 * the three providers and passes them to provideUtils, which calls
 * Providers.Companion.provideErrorHandler and rejects a null result. Static create and
 * provideUtils support use with either providers or resolved values.
 */
package org.melvorix.slots.di;

import android.content.Context;

import welmetec.WelmeTecView;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import org.melvorix.slots.util.ForegroundTracker;
import org.melvorix.ui_common.utils.ErrorHandler;

public final class UiUtilsFactory implements Factory<ErrorHandler> {
  private final Provider<WelmeTecView> coreProvider;

  private final Provider<ForegroundTracker> utilsProvider;

  private final Provider<Context> contextProvider;

  public UiUtilsFactory(Provider<WelmeTecView> coreProvider,
      Provider<ForegroundTracker> utilsProvider, Provider<Context> contextProvider) {
    this.coreProvider = coreProvider;
    this.utilsProvider = utilsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ErrorHandler get() {
    // Providers are queried left to right, coreProvider first, and anew on every get(); the values
    // keep that order when passed to provideErrorHandler.
    return provideUtils(coreProvider.get(), utilsProvider.get(), contextProvider.get());
  }

  public static UiUtilsFactory create(Provider<WelmeTecView> coreProvider,
      Provider<ForegroundTracker> utilsProvider, Provider<Context> contextProvider) {
    return new UiUtilsFactory(coreProvider, utilsProvider, contextProvider);
  }

  public static ErrorHandler provideUtils(WelmeTecView core, ForegroundTracker utils,
      Context context) {
    return Preconditions.checkNotNullFromProvides(Providers.Companion.provideErrorHandler(core, utils, context));
  }
}
