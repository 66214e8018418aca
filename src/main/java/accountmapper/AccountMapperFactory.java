package accountmapper;

import app.applink.AppLinkMapper;

import dagger.internal.Factory;

/**
 * Supplies the AppLinkMapper that DaggerFeatureComponent hands to the account link repository.
 * create() shares one stateless factory, but each get() still returns a new
 * AppLinkMapper instance.
 */
public final class AccountMapperFactory implements Factory<AppLinkMapper> {
  @Override
  public AppLinkMapper get() {
    return newInstance();
  }

  public static AccountMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppLinkMapper newInstance() {
    return new AppLinkMapper();
  }

  private static final class InstanceHolder {
    private static final AccountMapperFactory INSTANCE = new AccountMapperFactory();
  }
}
