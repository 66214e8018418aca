/*
 * Dagger factory that builds a TicketsRepository from GameInfo, TicketsResponseMapper and
 * ServiceGenerator providers. The constructor or create stores the providers. get takes one value
 * from each and passes them to newInstance, which calls the repository constructor in the same
 * order.
 */
package app.di.games;

import app.network2.ServiceGenerator;
import app.singleton.di.TicketsResponseMapper;
import common.model.GameInfo;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GameFactory implements Factory<TicketsRepository> {
    private final Provider<GameInfo> balanceProvider;

    private final Provider<TicketsResponseMapper> walletProvider;

    private final Provider<ServiceGenerator> settingsProvider;

    public GameFactory(Provider<GameInfo> balanceProvider, Provider<TicketsResponseMapper> walletProvider, Provider<ServiceGenerator> settingsProvider) {
        this.balanceProvider = balanceProvider;
        this.walletProvider = walletProvider;
        this.settingsProvider = settingsProvider;
    }

    public static GameFactory create(Provider<GameInfo> balanceProvider, Provider<TicketsResponseMapper> walletProvider, Provider<ServiceGenerator> settingsProvider) {
        return new GameFactory(balanceProvider, walletProvider, settingsProvider);
    }

    /**
     * Lets callers that already hold the three values build a repository without going through
     * providers.
     */
    public static TicketsRepository newInstance(GameInfo balanceProvider, TicketsResponseMapper walletProvider, ServiceGenerator settingsProvider) {
        return new TicketsRepository(balanceProvider, walletProvider, settingsProvider);
    }

    @Override
    public TicketsRepository get() {
        // Every get call asks all three providers again, so two repositories share a dependency
        // only when its provider returns the same object.
        return newInstance(balanceProvider.get(), walletProvider.get(), settingsProvider.get());
    }
}
