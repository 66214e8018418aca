package app.bet2;

import app.balance.BalanceManager;
import app.ixtebex.actions.SortedGameTypesProvider;
import com.melvorix.onexuser.domain.managers.UserManager;
import currency.CurrencyInteractor;
import gameplay.GameState;
import gameplay.GameStateReader;
import inject.Factory;
import providers.DaggerProvider;

/**
 * Builds a GamesInteractor from six providers. Each get() resolves all six again and returns a new
 * interactor.
 */
public final class PresenterFactory implements Factory<GamesInteractor> {
    private final DaggerProvider<UserManager> userManagerProvider;
    private final DaggerProvider<GameState> userInfoProvider;
    private final DaggerProvider<GameStateReader> balanceProvider;
    private final DaggerProvider<CurrencyInteractor> settingsProvider;
    private final DaggerProvider<BalanceManager> profileProvider;
    private final DaggerProvider<SortedGameTypesProvider> promoProvider;

    /**
     * The field names do not follow their types. The generic types, in this order, decide which
     * constructor argument each provider fills.
     */
    public PresenterFactory(DaggerProvider<UserManager> userManagerProvider, DaggerProvider<GameState> userInfoProvider, DaggerProvider<GameStateReader> balanceProvider, DaggerProvider<CurrencyInteractor> settingsProvider, DaggerProvider<BalanceManager> profileProvider, DaggerProvider<SortedGameTypesProvider> promoProvider) {
        this.userManagerProvider = userManagerProvider;
        this.userInfoProvider = userInfoProvider;
        this.balanceProvider = balanceProvider;
        this.settingsProvider = settingsProvider;
        this.profileProvider = profileProvider;
        this.promoProvider = promoProvider;
    }

    public static PresenterFactory create(DaggerProvider<UserManager> userManagerProvider, DaggerProvider<GameState> userInfoProvider, DaggerProvider<GameStateReader> balanceProvider, DaggerProvider<CurrencyInteractor> settingsProvider, DaggerProvider<BalanceManager> profileProvider, DaggerProvider<SortedGameTypesProvider> promoProvider) {
        return new PresenterFactory(userManagerProvider, userInfoProvider, balanceProvider, settingsProvider, profileProvider, promoProvider);
    }

    public static GamesInteractor newInstance(UserManager userManagerProvider, GameState userInfoProvider, GameStateReader balanceProvider, CurrencyInteractor settingsProvider, BalanceManager profileProvider, SortedGameTypesProvider promoProvider) {
        return new GamesInteractor(userManagerProvider, userInfoProvider, balanceProvider, settingsProvider, profileProvider, promoProvider);
    }

    @Override
    public GamesInteractor get() {
        // Arguments are evaluated left to right, so if one provider throws, the later providers
        // are never asked.
        return newInstance(userManagerProvider.get(), userInfoProvider.get(), balanceProvider.get(), settingsProvider.get(), profileProvider.get(), promoProvider.get());
    }
}
