package app.di.lottery;

import gv.a_2;

import ku.c_2;

import statistic.HistoryFilter;

public final class LotteryProvider implements c_2<FilterHistoryInteractor> {
    private final a_2<HistoryFilter> source;

    public LotteryProvider(a_2<HistoryFilter> source) {
        this.source = source;
    }

    public static LotteryProvider create(a_2<HistoryFilter> source) {
        return new LotteryProvider(source);
    }

    public static FilterHistoryInteractor newInstance(HistoryFilter historyFilter) {
        return new FilterHistoryInteractor(historyFilter);
    }

    @Override
    public FilterHistoryInteractor get() {
        // The filter supplier is queried on every call, and every call builds a new
        // FilterHistoryInteractor.
        return newInstance(this.source.get());
    }
}
