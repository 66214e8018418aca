/*
 * Dagger factory for GamesInteractor that holds six providers. On every get it pulls one value
 * from each and passes them in a fixed order to newInstance, which constructs a new interactor. No
 * instance is cached here, so whether collaborators are shared depends only on the providers
 * handed to create.
 */
package app.bet2;

import app.balance.BalanceManager;
import app.ixtebex.actions.SortedGameTypesProvider;
import com.melvorix.onexuser.domain.managers.UserManager;
import currency.CurrencyInteractor;
import gameplay.GameState;
import gameplay.GameStateReader;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PresenterFactory implements Factory<GamesInteractor> {
    private final Provider<UserManager> userManagerProvider;
    private final Provider<GameState> userInfoProvider;
    private final Provider<GameStateReader> balanceProvider;
    private final Provider<CurrencyInteractor> settingsProvider;
    private final Provider<BalanceManager> profileProvider;
    private final Provider<SortedGameTypesProvider> promoProvider;

    /**
     * The six parameter types all differ, so passing providers in the wrong order fails to compile
     * rather than wiring the wrong collaborator.
     */
    public PresenterFactory(Provider<UserManager> userManagerProvider, Provider<GameState> userInfoProvider, Provider<GameStateReader> balanceProvider, Provider<CurrencyInteractor> settingsProvider, Provider<BalanceManager> profileProvider, Provider<SortedGameTypesProvider> promoProvider) {
        this.userManagerProvider = userManagerProvider;
        this.userInfoProvider = userInfoProvider;
        this.balanceProvider = balanceProvider;
        this.settingsProvider = settingsProvider;
        this.profileProvider = profileProvider;
        this.promoProvider = promoProvider;
    }

    public static PresenterFactory create(Provider<UserManager> userManagerProvider, Provider<GameState> userInfoProvider, Provider<GameStateReader> balanceProvider, Provider<CurrencyInteractor> settingsProvider, Provider<BalanceManager> profileProvider, Provider<SortedGameTypesProvider> promoProvider) {
        return new PresenterFactory(userManagerProvider, userInfoProvider, balanceProvider, settingsProvider, profileProvider, promoProvider);
    }

    /**
     * Arguments reach the GamesInteractor constructor in the same order as the fields; the
     * parameter names repeat the provider field names, but these are plain instances, not
     * providers.
     */
    public static GamesInteractor newInstance(UserManager userManagerProvider, GameState userInfoProvider, GameStateReader balanceProvider, CurrencyInteractor settingsProvider, BalanceManager profileProvider, SortedGameTypesProvider promoProvider) {
        return new GamesInteractor(userManagerProvider, userInfoProvider, balanceProvider, settingsProvider, profileProvider, promoProvider);
    }

    @Override
    public GamesInteractor get() {
        // All six providers are asked for a value before construction, so a provider that throws
        // stops creation and no partially built interactor is returned.
        return newInstance(userManagerProvider.get(), userInfoProvider.get(), balanceProvider.get(), settingsProvider.get(), profileProvider.get(), promoProvider.get());
    }
}
