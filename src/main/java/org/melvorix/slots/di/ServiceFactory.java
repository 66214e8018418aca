/*
 * Static helper that hands a StringCallback to Providers.Companion.provideDomainResolver and
 * returns the DomainResolver, rejecting null with NullPointerException.
 */
package org.melvorix.slots.di;

import net.quameren.StringCallback;
import dagger.internal.Preconditions;
import app.domain.DomainResolver;

public final class ServiceFactory {
  public static DomainResolver provideService(StringCallback prefs) {
    return Preconditions.checkNotNullFromProvides(Providers.Companion.provideDomainResolver(prefs));
  }
}
