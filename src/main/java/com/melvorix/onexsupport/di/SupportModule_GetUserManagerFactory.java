/*
 * Supplies UserManager through a Provider by delegating each get() to the stored SupportModule's
 * getUserManager(), with no caching in the factory itself.
 */
package com.melvorix.onexsupport.di;

import com.melvorix.onexuser.domain.managers.UserManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SupportModule_GetUserManagerFactory implements Provider<UserManager> {
  private final SupportModule module;

  public SupportModule_GetUserManagerFactory(SupportModule module) {
    this.module = module;
  }

  @Override
  public UserManager get() {
    return provideUserManager(module);
  }

  public static SupportModule_GetUserManagerFactory create(SupportModule module) {
    return new SupportModule_GetUserManagerFactory(module);
  }

  /**
   * Static so that callers holding a module can get the value without a factory; a null result
   * throws a NullPointerException with the message given.
   */
  public static UserManager provideUserManager(SupportModule instance) {
    return Preconditions.checkNotNull(instance.getUserManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
