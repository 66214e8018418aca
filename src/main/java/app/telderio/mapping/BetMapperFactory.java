package app.telderio.mapping;

import dagger.internal.Factory;

/**
 * Dagger-style factory of the bet mapper (a table bet to the request's RouletteBet), as DaggerTeldeRioComponent
 * hands it to the TeldeRio repository factory. The mapper holds no state; each get() builds a new
 * one.
 */
public final class BetMapperFactory implements Factory<TeldeRioBetMapper> {
  private static final BetMapperFactory INSTANCE = new BetMapperFactory();

  public static BetMapperFactory create() {
    return INSTANCE;
  }

  public static TeldeRioBetMapper newInstance() {
    return new TeldeRioBetMapper();
  }

  @Override
  public TeldeRioBetMapper get() {
    return newInstance();
  }
}
