/*
 * Hands out the SipConfigDataStore from Providers.Companion on each get(), turning a null result
 * into NullPointerException through Dagger's check.
 */
package org.melvorix.slots.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import sip.SipConfigDataStore;

public final class SipConfigDataStoreFactory implements Factory<SipConfigDataStore> {
  @Override
  public SipConfigDataStore get() {
    return provideInstance();
  }

  public static SipConfigDataStore provideInstance() {
    return Preconditions.checkNotNullFromProvides(Providers.Companion.provideSipConfigDataStore());
  }
}
