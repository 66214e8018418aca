package app.di.statistics;

import app.telvolor.TelvoLorPlayRepository;

import gv.a_2;

import ku.c_2;

public final class StatisticsProvider implements c_2<GameRequestInteractor> {
    private final a_2<TelvoLorPlayRepository> source;

    public StatisticsProvider(a_2<TelvoLorPlayRepository> source) {
        this.source = source;
    }

    public static StatisticsProvider create(a_2<TelvoLorPlayRepository> source) {
        return new StatisticsProvider(source);
    }

    public static GameRequestInteractor provide(TelvoLorPlayRepository statisticsRepository) {
        return new GameRequestInteractor(statisticsRepository);
    }

    @Override
    public GameRequestInteractor get() {
        // source is read only here, so each get() builds a new GameRequestInteractor from whatever
        // source returns at that time.
        return provide(source.get());
    }
}
