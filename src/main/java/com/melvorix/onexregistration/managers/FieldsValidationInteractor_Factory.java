/*
 * Supplies new FieldsValidationInteractor objects, which take no dependencies; create returns one
 * shared factory and each get builds a fresh interactor.
 */
package com.melvorix.onexregistration.managers;

import javax.inject.Provider;

public final class FieldsValidationInteractor_Factory implements Provider {
  public static FieldsValidationInteractor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FieldsValidationInteractor newInstance() {
    return new FieldsValidationInteractor();
  }

  @Override
  public FieldsValidationInteractor get() {
    return newInstance();
  }

  // Lazily created shared factory instance
  private static final class InstanceHolder {
    /**
     * The JVM initializes this holder once, on first access, so the shared factory is created
     * without any locking.
     */
    private static final FieldsValidationInteractor_Factory INSTANCE = new FieldsValidationInteractor_Factory();
  }
}
