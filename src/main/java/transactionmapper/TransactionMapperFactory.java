package transactionmapper;

import mappers.DispatcherProvider;

import dagger.internal.Factory;

/**
 * Supplies the history answer mapper that DaggerFeatureComponent hands to the transaction history repository.
 * create() shares one stateless factory, but each get() still returns a new
 * DispatcherProvider instance.
 */
public final class TransactionMapperFactory implements Factory<DispatcherProvider> {
  @Override
  public DispatcherProvider get() {
    return newInstance();
  }

  public static TransactionMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DispatcherProvider newInstance() {
    return new DispatcherProvider();
  }

  private static final class InstanceHolder {
    private static final TransactionMapperFactory INSTANCE = new TransactionMapperFactory();
  }
}
