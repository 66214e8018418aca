/*
 * Dagger factory whose get() and provideSecurity() each build a fresh Security, while getInstance
 * returns one shared factory created when SecurityHolder first loads.
 */
package org.melvorix.slots.util;

public final class SecurityFactory implements dagger.internal.Factory<Security> {
  public static SecurityFactory getInstance() {
    return SecurityHolder.getInstance();
  }

  public static Security provideSecurity() {
    return new Security();
  }

  @Override
  public Security get() {
    return provideSecurity();
  }

  private static final class SecurityHolder {
    private static final SecurityFactory instance = new SecurityFactory();

    static SecurityFactory getInstance() {
      return instance;
    }
  }
}
