/*
 * Supplies the currency list held by a CurrencyList module. get() asks the module's
 * getCurrencies() on each call, and checkNotNullFromProvides throws rather than letting a null
 * list through.
 */
package app.factory.addwallet;

import currency.model.Currency;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class CurrencyListFactory implements Factory<List<Currency>> {
  private final CurrencyList module;

  public CurrencyListFactory(CurrencyList module) {
    this.module = module;
  }

  @Override
  public List<Currency> get() {
    return provideCurrencyList(module);
  }

  public static CurrencyListFactory create(CurrencyList module) {
    return new CurrencyListFactory(module);
  }

  public static List<Currency> provideCurrencyList(CurrencyList module) {
    return Preconditions.checkNotNullFromProvides(module.getCurrencies());
  }
}
