package app.telderio.request;

import dagger.internal.Factory;

/**
 * Dagger-style no-arg factory of RequestMapper, as ResultMapperFactory / BetMapperFactory.
 */
public final class RequestMapperFactory implements Factory<RequestMapper> {
  private static final RequestMapperFactory INSTANCE = new RequestMapperFactory();

  public static RequestMapperFactory create() {
    return INSTANCE;
  }

  public static RequestMapper newInstance() {
    return new RequestMapper();
  }

  @Override
  public RequestMapper get() {
    return newInstance();
  }
}
