/*
 * Supplies a NetworkStatusChecker from AppBindingsModule.providers.provideNetworkStatusChecker
 * with no inputs and no state; a null module result throws NullPointerException.
 */
package org.melvorix.slots.di;

import networkstatus.NetworkStatusChecker;
import dagger.internal.Factory;

public final class UserSessionServiceFactory implements Factory<NetworkStatusChecker> {
    @Override // javax.inject.Provider
    public NetworkStatusChecker get() {
        return provide();
    }

    public static NetworkStatusChecker provide() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideNetworkStatusChecker());
    }
}
