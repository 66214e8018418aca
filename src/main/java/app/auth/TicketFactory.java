/*
 * Makes a new SecurityRepository on each get() by reading a GameInfo provider and then a
 * ServiceGenerator provider. Both values go, in that order, through newInstance to the
 * SecurityRepository constructor.
 */
package app.auth;

import app.network2.ServiceGenerator;

import common.model.GameInfo;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TicketFactory implements Factory<SecurityRepository> {
    /**
     * balanceProvider holds GameInfo, not a balance; when wiring, only its position matters.
     */
    private final Provider<GameInfo> balanceProvider;

    private final Provider<ServiceGenerator> userProvider;

    public TicketFactory(Provider<GameInfo> balanceProvider,
            Provider<ServiceGenerator> userProvider) {
        this.balanceProvider = balanceProvider;
        this.userProvider = userProvider;
    }

    @Override
    public SecurityRepository get() {
        return newInstance(balanceProvider.get(), userProvider.get());
    }

    public static TicketFactory create(Provider<GameInfo> balanceProvider,
            Provider<ServiceGenerator> userProvider) {
        return new TicketFactory(balanceProvider, userProvider);
    }

    public static SecurityRepository newInstance(GameInfo balanceProvider,
            ServiceGenerator userProvider) {
        return new SecurityRepository(balanceProvider, userProvider);
    }
}
