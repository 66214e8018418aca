/*
 * Makes the UserManager held by a SupportLibrary injectable. get routes through the static
 * provide, which calls getUserManager on each request and throws NullPointerException on a null
 * result, so no value is cached in the factory.
 */
package app.support;

import com.melvorix.onexuser.domain.managers.UserManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileManagerProvider implements Factory<UserManager> {
  private final SupportLibrary supportLibrary;

  public ProfileManagerProvider(SupportLibrary supportLibrary) {
    this.supportLibrary = supportLibrary;
  }

  @Override
  public UserManager get() {
    return provide(supportLibrary);
  }

  public static ProfileManagerProvider create(SupportLibrary supportLibrary) {
    return new ProfileManagerProvider(supportLibrary);
  }

  public static UserManager provide(SupportLibrary supportLibrary) {
    return Preconditions.checkNotNullFromProvides(supportLibrary.getUserManager());
  }
}
