/*
 * Builds a DailyWinnerMapper around a WinnerModelMapper. The WinnerModelMapper is fetched from the
 * stored Provider on each get() call, and EventFactory.create() can serve as that Provider. Every
 * call yields a new DailyWinnerMapper.
 */
package app.prize.mapper;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ResultFactory implements Factory<DailyWinnerMapper> {
  private final Provider<WinnerModelMapper> provider;

  public ResultFactory(Provider<WinnerModelMapper> provider) {
    this.provider = provider;
  }

  public static ResultFactory create(Provider<WinnerModelMapper> provider) {
    return new ResultFactory(provider);
  }

  public static DailyWinnerMapper newInstance(WinnerModelMapper winnerModelMapper) {
    return new DailyWinnerMapper(winnerModelMapper);
  }

  @Override
  public DailyWinnerMapper get() {
    return newInstance(provider.get());
  }
}
