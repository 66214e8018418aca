/*
 * Resolves a Context from its provider on each get() and hands it to provideInstance, which
 * obtains Analytics from Providers.Companion and rejects a null result. A second static method
 * supplies an ItemsCache from AppModule.Companion under the same check.
 */
package org.melvorix.slots.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.analytics.Analytics;
import app.session.ItemsCache;

public final class AnalyticsFactory implements Factory<Analytics> {
  private final Provider<Context> contextProvider;

  public AnalyticsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Analytics get() {
    return provideInstance(contextProvider.get());
  }

  public static Analytics provideInstance(Context context) {
    // checkNotNullFromProvides throws NullPointerException when the provider method returns null,
    // so callers never receive null.
    return Preconditions.checkNotNullFromProvides(Providers.Companion.provideAnalytics(context));
  }

  public static ItemsCache provideAnalytics() {
    return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideItemsCache());
  }

  public static AnalyticsFactory create(Provider<Context> contextProvider) {
    return new AnalyticsFactory(contextProvider);
  }
}
