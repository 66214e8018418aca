/*
 * Provides a BalanceNetworkApi by taking a ServiceGenerator from an injected provider and handing
 * it to AppBindingsModule.providers.provideBalanceNetworkApi. get resolves the provider and calls
 * the static provide, which both factories made by create and direct callers use.
 */
package org.melvorix.slots.di;

import com.melvorix.onexuser.data.balance.api.BalanceNetworkApi;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.network2.ServiceGenerator;

public final class BalanceNetworkApiFactory implements Factory<BalanceNetworkApi> {
    private final Provider<ServiceGenerator> balanceApiProvider;

    public BalanceNetworkApiFactory(Provider<ServiceGenerator> daggerProvider) {
        this.balanceApiProvider = daggerProvider;
    }

    @Override // javax.inject.Provider
    public BalanceNetworkApi get() {
        return provide(this.balanceApiProvider.get());
    }

    public static BalanceNetworkApiFactory create(Provider<ServiceGenerator> daggerProvider) {
        return new BalanceNetworkApiFactory(daggerProvider);
    }

    public static BalanceNetworkApi provide(ServiceGenerator serviceGenerator) {
        // Rejects a null module result with a NullPointerException rather than passing it on.
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideBalanceNetworkApi(serviceGenerator));
    }
}
