/*
 * Builds RegistrationPrefs from a Context and a GameInfo: get() resolves both providers and passes
 * them to provideInstance, which calls Providers.Companion and rejects a null result. create and
 * provideInstance are static entry points for code holding either providers or plain values.
 */
package org.melvorix.slots.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import common.model.GameInfo;
import javax.inject.Provider;
import registration.RegistrationPrefs;

public final class RegistrationPrefsFactory implements Factory<RegistrationPrefs> {
  private final Provider<Context> contextProvider;

  private final Provider<GameInfo> prefsProvider;

  public RegistrationPrefsFactory(Provider<Context> contextProvider,
      Provider<GameInfo> prefsProvider) {
    this.contextProvider = contextProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public RegistrationPrefs get() {
    // Context is resolved before GameInfo, following Java's left-to-right argument order, and both
    // providers are queried again on every get().
    return provideInstance(contextProvider.get(), prefsProvider.get());
  }

  public static RegistrationPrefs provideInstance(Context context, GameInfo prefs) {
    return Preconditions.checkNotNullFromProvides(Providers.Companion.provideRegistrationPrefs(context, prefs));
  }

  public static RegistrationPrefsFactory create(Provider<Context> contextProvider,
      Provider<GameInfo> prefsProvider) {
    return new RegistrationPrefsFactory(contextProvider, prefsProvider);
  }
}
