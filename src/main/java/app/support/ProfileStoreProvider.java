/*
 * Supplies the PushTokenInteractor returned by getPushTokenProvider on the held SupportLibrary.
 * Each get delegates to the static provide, which fetches the value afresh and rejects null with
 * NullPointerException, so the factory stores nothing beyond the library.
 */
package app.support;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.inject.presenters.PushTokenInteractor;

public final class ProfileStoreProvider implements Factory<PushTokenInteractor> {
  private final SupportLibrary supportLibrary;

  public ProfileStoreProvider(SupportLibrary supportLibrary) {
    this.supportLibrary = supportLibrary;
  }

  @Override
  public PushTokenInteractor get() {
    return provide(supportLibrary);
  }

  public static ProfileStoreProvider create(SupportLibrary supportLibrary) {
    return new ProfileStoreProvider(supportLibrary);
  }

  public static PushTokenInteractor provide(SupportLibrary supportLibrary) {
    return Preconditions.checkNotNullFromProvides(supportLibrary.getPushTokenProvider());
  }
}
