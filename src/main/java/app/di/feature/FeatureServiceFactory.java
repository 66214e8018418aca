/*
 * Supplies LuckyWheelRepository objects through dagger.internal.Factory. Each get() reads one
 * value from each of three stored providers and hands them to the static provideInstance, which
 * constructs a new repository every time. create is a static alternative to the public
 * constructor.
 */
package app.di.feature;

import imageloader.ApiServiceProvider;

import common.model.GameInfo;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FeatureServiceFactory implements Factory<LuckyWheelRepository> {
    private final Provider<ApiServiceProvider> configProvider;
    private final Provider<GameInfo> settingsProvider;
    /**
     * featureProvider supplies the LuckyWheelBonusState, configProvider the ApiServiceProvider,
     * and settingsProvider the GameInfo. Go by the type parameters, not the field names.
     */
    private final Provider<LuckyWheelBonusState> featureProvider;

    public FeatureServiceFactory(Provider<ApiServiceProvider> configProvider, Provider<GameInfo> settingsProvider,
            Provider<LuckyWheelBonusState> featureProvider) {
        this.configProvider = configProvider;
        this.settingsProvider = settingsProvider;
        this.featureProvider = featureProvider;
    }

    public static FeatureServiceFactory create(Provider<ApiServiceProvider> configProvider, Provider<GameInfo> settingsProvider,
            Provider<LuckyWheelBonusState> featureProvider) {
        return new FeatureServiceFactory(configProvider, settingsProvider, featureProvider);
    }

    public static LuckyWheelRepository provideInstance(ApiServiceProvider apiServiceProvider,
             GameInfo gameInfo, LuckyWheelBonusState luckyWheelBonusState) {
        return new LuckyWheelRepository(apiServiceProvider, gameInfo, luckyWheelBonusState);
    }

    @Override
    public LuckyWheelRepository get() {
        // The argument order here must match provideInstance's parameter order, since the three
        // types differ and nothing else ties a value to its slot.
        return provideInstance(configProvider.get(), settingsProvider.get(), featureProvider.get());
    }
}
