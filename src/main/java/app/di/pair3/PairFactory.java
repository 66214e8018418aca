/*
 * Creates DiceRepository objects from an ApiServiceProvider and a GameInfo, both pulled from
 * providers on each get() call. firstProvider and secondProvider feed the first and second
 * constructor arguments, in that order. newInstance builds the repository directly when the caller
 * already holds both values.
 */
package app.di.pair3;

import javax.inject.Provider;

import common.model.GameInfo;

import imageloader.ApiServiceProvider;

import dagger.internal.Factory;

public final class PairFactory implements Factory<DiceRepository> {
	private final Provider<ApiServiceProvider> firstProvider;
	private final Provider<GameInfo> secondProvider;

	public PairFactory(Provider<ApiServiceProvider> firstProvider, Provider<GameInfo> secondProvider) {
		this.firstProvider = firstProvider;
		this.secondProvider = secondProvider;
	}

	public static PairFactory create(Provider<ApiServiceProvider> firstProvider, Provider<GameInfo> secondProvider) {
		return new PairFactory(firstProvider, secondProvider);
	}

	public static DiceRepository newInstance(ApiServiceProvider apiServiceProvider, GameInfo gameInfo) {
		return new DiceRepository(apiServiceProvider, gameInfo);
	}

	@Override
	public DiceRepository get() {
		return newInstance(this.firstProvider.get(), this.secondProvider.get());
	}
}
