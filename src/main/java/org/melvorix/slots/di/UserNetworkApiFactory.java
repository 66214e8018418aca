/*
 * Creates the UserNetworkApi from a ServiceGenerator: get() takes the generator from its provider
 * and passes it to provideApi, which calls Providers.Companion and throws NullPointerException on
 * a null result.
 */
package org.melvorix.slots.di;

import com.melvorix.onexuser.data.user.api.UserNetworkApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.network2.ServiceGenerator;

public final class UserNetworkApiFactory implements Factory<UserNetworkApi> {
  private final Provider<ServiceGenerator> retrofitProvider;

  public UserNetworkApiFactory(Provider<ServiceGenerator> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserNetworkApi get() {
    return provideApi(retrofitProvider.get());
  }

  public static UserNetworkApiFactory create(Provider<ServiceGenerator> retrofitProvider) {
    return new UserNetworkApiFactory(retrofitProvider);
  }

  /**
   * Static, so code already holding a ServiceGenerator can obtain the API without a factory
   * instance.
   */
  public static UserNetworkApi provideApi(ServiceGenerator retrofit) {
    return Preconditions.checkNotNullFromProvides(Providers.Companion.provideUserNetworkApi(retrofit));
  }
}
