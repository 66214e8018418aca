/*
 * Injects the UserRepository kept by a SupportLibrary. get calls the static provide, which reads
 * getUserRepository per request and throws NullPointerException instead of returning null; the
 * factory keeps only the library reference.
 */
package app.support;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import repository.UserRepository;

public final class RepositoryProvider implements Factory<UserRepository> {
  private final SupportLibrary supportLibrary;

  public RepositoryProvider(SupportLibrary supportLibrary) {
    this.supportLibrary = supportLibrary;
  }

  @Override
  public UserRepository get() {
    return provide(supportLibrary);
  }

  public static RepositoryProvider create(SupportLibrary supportLibrary) {
    return new RepositoryProvider(supportLibrary);
  }

  public static UserRepository provide(SupportLibrary supportLibrary) {
    return Preconditions.checkNotNullFromProvides(supportLibrary.getUserRepository());
  }
}
