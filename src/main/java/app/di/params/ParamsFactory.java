package app.di.params;

import common.model.GameInfo;

import gv.a_2;

import imageloader.ApiServiceProvider;

import ku.c_2;

public final class ParamsFactory implements c_2<SwampLandRepository> {
    private final a_2<ApiServiceProvider> firstProvider;
    private final a_2<GameInfo> secondProvider;

    public ParamsFactory(a_2<ApiServiceProvider> firstProvider, a_2<GameInfo> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    public static ParamsFactory create(a_2<ApiServiceProvider> firstProvider, a_2<GameInfo> secondProvider) {
        return new ParamsFactory(firstProvider, secondProvider);
    }

    public static SwampLandRepository newInstance(ApiServiceProvider first, GameInfo second) {
        return new SwampLandRepository(first, second);
    }

    @Override
    public SwampLandRepository get() {
        // Both suppliers are queried on every call, the first one first, and a new repository is
        // built each time.
        return newInstance(this.firstProvider.get(), this.secondProvider.get());
    }
}
