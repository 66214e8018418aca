/*
 * Static helper passing a Context and a SenderIdProvider to
 * Providers.Companion.providePushTokenRepository and returning the PushTokenRepository; a null
 * result makes it throw NullPointerException.
 */
package org.melvorix.slots.di;

import android.content.Context;

import dagger.internal.Preconditions;
import app.di.pairs.PushTokenRepository;
import app.config4.SenderIdProvider;

public final class PushTokenRepositoryFactory {
  public static PushTokenRepository provideInstance(Context context,
      SenderIdProvider senderIdProvider) {
    return Preconditions.checkNotNullFromProvides(Providers.Companion.providePushTokenRepository(context, senderIdProvider));
  }
}
