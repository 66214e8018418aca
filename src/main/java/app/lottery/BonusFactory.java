/*
 * Supplies a LotteryPlayer built from an ApiServiceProvider, a CommandHolder and a GameInfo,
 * passed in that order. The field settingsProvider yields the CommandHolder despite its name. get
 * queries all three providers on each call and builds a new player; newInstance builds from values
 * already obtained.
 */
package app.lottery;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BonusFactory implements Factory<LotteryPlayer> {
    private final Provider<imageloader.ApiServiceProvider> clientProvider;
    private final Provider<app.commands.CommandHolder> settingsProvider;
    private final Provider<common.model.GameInfo> prefsProvider;

    public BonusFactory(
            Provider<imageloader.ApiServiceProvider> clientProvider,
            Provider<app.commands.CommandHolder> settingsProvider,
            Provider<common.model.GameInfo> prefsProvider) {
        this.clientProvider = clientProvider;
        this.settingsProvider = settingsProvider;
        this.prefsProvider = prefsProvider;
    }

    public static BonusFactory create(
            Provider<imageloader.ApiServiceProvider> clientProvider,
            Provider<app.commands.CommandHolder> settingsProvider,
            Provider<common.model.GameInfo> prefsProvider) {
        return new BonusFactory(clientProvider, settingsProvider, prefsProvider);
    }

    public static LotteryPlayer newInstance(
            imageloader.ApiServiceProvider client,
            app.commands.CommandHolder settings,
            common.model.GameInfo prefs) {
        // The constructor receives its arguments positionally, so they must stay in client,
        // command holder, game info order.
        return new LotteryPlayer(client, settings, prefs);
    }

    @Override
    public LotteryPlayer get() {
        // Left-to-right evaluation asks clientProvider, then settingsProvider, then prefsProvider,
        // each once per call.
        return newInstance(
                clientProvider.get(),
                settingsProvider.get(),
                prefsProvider.get());
    }
}
