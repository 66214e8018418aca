/*
 * Creates a new GameRequestInteractor on each get(), wrapping a TelvoLorPlayRepository fetched
 * from its supplier at that moment. The static provide does the same with an instance already at
 * hand, and create only wraps the supplier.
 */
package app.di.statistics;

import app.telvolor.TelvoLorPlayRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class StatisticsProvider implements Factory<GameRequestInteractor> {
    private final Provider<TelvoLorPlayRepository> source;

    public StatisticsProvider(Provider<TelvoLorPlayRepository> source) {
        this.source = source;
    }

    public static StatisticsProvider create(Provider<TelvoLorPlayRepository> source) {
        return new StatisticsProvider(source);
    }

    public static GameRequestInteractor provide(TelvoLorPlayRepository statisticsRepository) {
        return new GameRequestInteractor(statisticsRepository);
    }

    @Override
    public GameRequestInteractor get() {
        return provide(source.get());
    }
}
