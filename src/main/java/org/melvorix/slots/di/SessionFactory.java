/*
 * Supplies a StringFormatter from AppBindingsModule.providers with no inputs; get() forwards to
 * provideSession, which throws NullPointerException on a null result.
 */
package org.melvorix.slots.di;

import app.bet2.StringFormatter;

public final class SessionFactory implements dagger.internal.Factory<StringFormatter> {
  public static StringFormatter provideSession() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideStringFormatter());
  }

  @Override
  public StringFormatter get() {
    return provideSession();
  }
}
