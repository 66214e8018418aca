/*
 * Static helper that builds a PushTokenInteractor from a PushTokenStorage through
 * Providers.Companion and throws NullPointerException if the result is null.
 */
package org.melvorix.slots.di;

import dagger.internal.Preconditions;
import app.inject.presenters.PushTokenInteractor;
import pushstorage.PushTokenStorage;

public final class PushTokenInteractorFactory {
  public static PushTokenInteractor provideInstance(PushTokenStorage repository) {
    return Preconditions.checkNotNullFromProvides(Providers.Companion.providePushTokenInteractor(repository));
  }
}
