/*
 * Creates a JackpotRepositoryImpl on each get() from four providers: the jackpot service, the user
 * manager, the game info and a balance mapper. The static newInstance takes the same four values
 * directly for callers that already hold them, and create() wraps the providers in a factory.
 */
package games.jackpot;

import com.melvorix.onexuser.domain.managers.UserManager;

import common.model.GameInfo;

import app.mapper.balance.BalanceMapper;

import javax.inject.Provider;

import dagger.internal.Factory;

import org.melvorix.games_section.feature.jackpot.data.service.JackPotService;

public final class JackPotFactory implements Factory<JackpotRepositoryImpl> {

    private final Provider<JackPotService> jackPotServiceProvider;
    private final Provider<UserManager> userManagerProvider;
    /**
     * configProvider yields GameInfo and paramsProvider a BalanceMapper; the names do not describe
     * these types.
     */
    private final Provider<GameInfo> configProvider;
    private final Provider<BalanceMapper> paramsProvider;

    public JackPotFactory(Provider<JackPotService> jackPotServiceProvider, Provider<UserManager> userManagerProvider, Provider<GameInfo> configProvider, Provider<BalanceMapper> paramsProvider) {
        this.jackPotServiceProvider = jackPotServiceProvider;
        this.userManagerProvider = userManagerProvider;
        this.configProvider = configProvider;
        this.paramsProvider = paramsProvider;
    }

    public static JackPotFactory create(Provider<JackPotService> jackPotServiceProvider, Provider<UserManager> userManagerProvider, Provider<GameInfo> configProvider, Provider<BalanceMapper> paramsProvider) {
        return new JackPotFactory(jackPotServiceProvider, userManagerProvider, configProvider, paramsProvider);
    }

    public static JackpotRepositoryImpl newInstance(JackPotService jackPotService, UserManager userManager, GameInfo gameInfo, BalanceMapper balanceMapper) {
        return new JackpotRepositoryImpl(jackPotService, userManager, gameInfo, balanceMapper);
    }

    @Override
    public JackpotRepositoryImpl get() {
        // Providers are queried left to right, service first and mapper last, and their results go
        // to the constructor in that order.
        return newInstance(jackPotServiceProvider.get(), userManagerProvider.get(), configProvider.get(), paramsProvider.get());
    }
}
