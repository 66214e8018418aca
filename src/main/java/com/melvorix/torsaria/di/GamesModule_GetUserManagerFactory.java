/*
 * Supplies the UserManager held by a GamesModule as a javax.inject.Provider; get() passes the
 * stored module to the static provideUserManager.
 */
package com.melvorix.torsaria.di;

import com.melvorix.onexuser.domain.managers.UserManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GamesModule_GetUserManagerFactory implements Provider<UserManager> {
  private final GamesModule module;

  public GamesModule_GetUserManagerFactory(GamesModule module) {
    this.module = module;
  }

  @Override
  public UserManager get() {
    return provideUserManager(module);
  }

  public static GamesModule_GetUserManagerFactory create(GamesModule module) {
    return new GamesModule_GetUserManagerFactory(module);
  }

  public static UserManager provideUserManager(GamesModule instance) {
    // Runs the module's getter on every call and throws NullPointerException with this message if
    // it returns null.
    return Preconditions.checkNotNull(instance.getUserManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
