/*
 * Dagger factory that builds a CheckFormRepository around a CheckFormDataSource taken from the
 * wrapped provider.
 */
package checkform;

import javax.inject.Provider;
import org.melvorix.slots.authentication.security.restore.password.additional.datasource.CheckFormDataSource;
import org.melvorix.slots.authentication.security.restore.password.additional.repository.CheckFormRepository;

public final class CheckFormRepositoryFactory implements dagger.internal.Factory<CheckFormRepository> {
  private final Provider<CheckFormDataSource> provider;

  public CheckFormRepositoryFactory(
      Provider<CheckFormDataSource> provider) {
    this.provider = provider;
  }

  public static CheckFormRepositoryFactory create(
      Provider<CheckFormDataSource> provider) {
    return new CheckFormRepositoryFactory(provider);
  }

  public static CheckFormRepository newInstance(
      CheckFormDataSource checkFormDataSource) {
    return new CheckFormRepository(checkFormDataSource);
  }

  @Override
  public CheckFormRepository get() {
    // The data source is fetched on every get call and each call returns a new repository; whether
    // repositories share one data source depends on the provider's binding.
    return newInstance(provider.get());
  }
}
