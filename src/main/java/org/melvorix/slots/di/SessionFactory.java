package org.melvorix.slots.di;

import app.bet2.StringFormatter;

public final class SessionFactory implements ku.c_2<StringFormatter> {
  /**
   * Takes no inputs; returns the StringFormatter from AppBindingsModule.providers.
   */
  public static StringFormatter provideSession() {
    return ku.f_2.f(AppBindingsModule.providers.provideStringFormatter());
  }

  @Override
  public StringFormatter get() {
    return provideSession();
  }
}
