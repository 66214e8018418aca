/*
 * Builds a new FilterHistoryInteractor on every get call around the HistoryFilter that the
 * injected provider yields at that moment, keeping no instance between calls.
 */
package app.di.lottery;

import javax.inject.Provider;

import dagger.internal.Factory;

import statistic.HistoryFilter;

public final class LotteryProvider implements Factory<FilterHistoryInteractor> {
    private final Provider<HistoryFilter> source;

    public LotteryProvider(Provider<HistoryFilter> source) {
        this.source = source;
    }

    public static LotteryProvider create(Provider<HistoryFilter> source) {
        return new LotteryProvider(source);
    }

    /**
     * Static, so a caller already holding a HistoryFilter can build the interactor without going
     * through a provider.
     */
    public static FilterHistoryInteractor newInstance(HistoryFilter historyFilter) {
        return new FilterHistoryInteractor(historyFilter);
    }

    @Override
    public FilterHistoryInteractor get() {
        return newInstance(this.source.get());
    }
}
