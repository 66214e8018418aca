/*
 * Supplies BalanceMapper objects: one shared factory instance, created lazily through the holder
 * class on the first getInstance() call, and a fresh mapper from every get().
 */
package app.mapper.balance;

import dagger.internal.Factory;

public final class ModelProviderFactory implements Factory<BalanceMapper> {

  public static ModelProviderFactory getInstance() {
    return ModelProviderHolder.getInstance();
  }

  public static BalanceMapper createModel() {
    return new BalanceMapper();
  }

  @Override
  public BalanceMapper get() {
    return createModel();
  }

  private static final class ModelProviderHolder {

    private static final ModelProviderFactory INSTANCE = new ModelProviderFactory();

    static ModelProviderFactory getInstance() {
      return INSTANCE;
    }
  }
}
