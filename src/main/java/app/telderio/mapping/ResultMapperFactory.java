package app.telderio.mapping;

import dagger.internal.Factory;

/**
 * Dagger-style factory of the spin result mapper (TeldeRioSpinResponse to the game model), as DaggerTeldeRioComponent
 * hands it to the TeldeRio repository factory. The mapper holds no state; each get() builds a new
 * one.
 */
public final class ResultMapperFactory implements Factory<TeldeRioSpinMapper> {
  private static final ResultMapperFactory INSTANCE = new ResultMapperFactory();

  public static ResultMapperFactory create() {
    return INSTANCE;
  }

  public static TeldeRioSpinMapper newInstance() {
    return new TeldeRioSpinMapper();
  }

  @Override
  public TeldeRioSpinMapper get() {
    return newInstance();
  }
}
