package app.support;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import user.UserInfo;

public final class RepositoryProvider implements Factory<UserInfo> {
  private final SupportLibrary supportLibrary;

  public RepositoryProvider(SupportLibrary supportLibrary) {
    this.supportLibrary = supportLibrary;
  }

  @Override
  public UserInfo get() {
    return provide(supportLibrary);
  }

  public static RepositoryProvider create(SupportLibrary supportLibrary) {
    return new RepositoryProvider(supportLibrary);
  }

  /**
   * Supplies whatever getUserRepository returns, read on each call. A null throws
   * NullPointerException rather than being injected.
   */
  public static UserInfo provide(SupportLibrary supportLibrary) {
    return Preconditions.checkNotNullFromProvides(supportLibrary.getUserRepository());
  }
}
