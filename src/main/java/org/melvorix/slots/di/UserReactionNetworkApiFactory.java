/*
 * Creates the UserReactionNetworkApi from a ServiceGenerator: get() takes the generator from its
 * provider and passes it to provideApi, which calls Providers.Companion and rejects a null result
 * with NullPointerException.
 */
package org.melvorix.slots.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.network2.ServiceGenerator;
import org.melvorix.analytics.data.api.UserReactionNetworkApi;

public final class UserReactionNetworkApiFactory implements Factory<UserReactionNetworkApi> {
  /**
   * Resolved again on each get(), so this factory itself caches nothing.
   */
  private final Provider<ServiceGenerator> retrofitProvider;

  public UserReactionNetworkApiFactory(Provider<ServiceGenerator> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserReactionNetworkApi get() {
    return provideApi(retrofitProvider.get());
  }

  public static UserReactionNetworkApiFactory create(
      Provider<ServiceGenerator> retrofitProvider) {
    return new UserReactionNetworkApiFactory(retrofitProvider);
  }

  /**
   * Usable directly with a ServiceGenerator already in hand, bypassing the provider.
   */
  public static UserReactionNetworkApi provideApi(ServiceGenerator retrofit) {
    return Preconditions.checkNotNullFromProvides(Providers.Companion.provideUserReactionNetworkApi(retrofit));
  }
}
