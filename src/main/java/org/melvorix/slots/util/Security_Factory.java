package org.melvorix.slots.util;

import javax.inject.Provider;

/**
 * Builds a new Security on every get().
 */
public final class Security_Factory implements Provider<Security> {
  public Security_Factory() {
  }

  @Override
  public Security get() {
    return newInstance();
  }

  public static Security_Factory create() {
    return new Security_Factory();
  }

  public static Security newInstance() {
    return new Security();
  }
}
