/*
 * Supplies new RegistrationChoiceItemRepository objects, which need no dependencies, through one
 * shared factory instance.
 */
package org.melvorix.slots.authentication.dialogs.choice;

import javax.inject.Provider;

public final class RegistrationChoiceItemRepository_Factory implements Provider<RegistrationChoiceItemRepository> {
  @Override
  public RegistrationChoiceItemRepository get() {
    // Only the factory is shared; each get() returns a fresh repository.
    return newInstance();
  }

  public static RegistrationChoiceItemRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RegistrationChoiceItemRepository newInstance() {
    return new RegistrationChoiceItemRepository();
  }

  /**
   * The JVM initialises this holder once, on first use in create(), so every create() call returns
   * the same factory.
   */
  private static final class InstanceHolder {
    private static final RegistrationChoiceItemRepository_Factory INSTANCE = new RegistrationChoiceItemRepository_Factory();
  }
}
