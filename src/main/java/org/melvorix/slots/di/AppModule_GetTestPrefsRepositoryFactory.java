package org.melvorix.slots.di;

import org.melvorix.slots.settings.prefs.TestPrefsRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands out AppModule.getTestPrefsRepository() on every get(); the module decides whether that is one shared
 * instance.
 */
public final class AppModule_GetTestPrefsRepositoryFactory implements Provider<TestPrefsRepository> {
  private final AppModule module;

  public AppModule_GetTestPrefsRepositoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public TestPrefsRepository get() {
    return proxyGetTestPrefsRepository(module);
  }

  public static AppModule_GetTestPrefsRepositoryFactory create(AppModule module) {
    return new AppModule_GetTestPrefsRepositoryFactory(module);
  }

  public static TestPrefsRepository proxyGetTestPrefsRepository(AppModule instance) {
    return Preconditions.checkNotNull(instance.getTestPrefsRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
