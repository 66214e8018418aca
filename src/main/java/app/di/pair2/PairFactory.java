package app.di.pair2;

import common.model.GameInfo;

import gv.a_2;

import imageloader.ApiServiceProvider;

import ku.c_2;

public final class PairFactory implements c_2<EvbeTixRepository> {
    private final a_2<ApiServiceProvider> firstProvider;
    private final a_2<GameInfo> secondProvider;

    public PairFactory(a_2<ApiServiceProvider> firstProvider, a_2<GameInfo> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static PairFactory create(a_2<ApiServiceProvider> firstProvider, a_2<GameInfo> secondProvider) {
        return new PairFactory(firstProvider, secondProvider);
    }

    public static EvbeTixRepository newInstance(ApiServiceProvider first, GameInfo second) {
        return new EvbeTixRepository(first, second);
    }

    @Override
    public EvbeTixRepository get() {
        // Both suppliers are queried on every call, the first one first, and a new repository is
        // built each time.
        return newInstance(this.firstProvider.get(), this.secondProvider.get());
    }
}
