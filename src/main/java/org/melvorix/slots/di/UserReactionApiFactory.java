/*
 * Builds a UserReactionRepository from a UserReactionNetworkApi. It has two create overloads: one
 * wraps a provider in a new factory, and the other builds the repository through the module's
 * provideUserReactionRepository, throwing on null.
 */
package org.melvorix.slots.di;

import org.melvorix.analytics.data.api.UserReactionNetworkApi;
import user.reaction.UserReactionRepository;

public final class UserReactionApiFactory implements dagger.internal.Factory<UserReactionRepository> {
    private final javax.inject.Provider<UserReactionNetworkApi> userReactionNetworkApiProvider;

    public UserReactionApiFactory(javax.inject.Provider<UserReactionNetworkApi> userReactionNetworkApiProvider) {
        // The network API is not requested until get() runs.
        this.userReactionNetworkApiProvider = userReactionNetworkApiProvider;
    }

    @Override
    public UserReactionRepository get() {
        // Java picks the overload that takes a UserReactionNetworkApi here, by argument type, not
        // the one that takes a Provider and returns a factory.
        return create(userReactionNetworkApiProvider.get());
    }

    public static UserReactionApiFactory create(javax.inject.Provider<UserReactionNetworkApi> userReactionNetworkApiProvider) {
        return new UserReactionApiFactory(userReactionNetworkApiProvider);
    }

    public static UserReactionRepository create(UserReactionNetworkApi userReactionNetworkApi) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideUserReactionRepository(userReactionNetworkApi));
    }
}
