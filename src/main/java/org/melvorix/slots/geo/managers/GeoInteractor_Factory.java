/*
 * Builds GeoInteractor objects from six dependency providers, and also lets callers build one
 * directly from ready instances. The constructor and the static create only store the providers,
 * so nothing is resolved until get(). get() asks each provider once, in field order, and hands the
 * six results to newInstance, which calls the GeoInteractor constructor with them in the same
 * order. MainPresenter_Factory requests this same GeoInteractor type through its
 * geoInteractorProvider.
 */
package org.melvorix.slots.geo.managers;

import com.melvorix.onexuser.domain.repositories.CaptchaRepository;
import com.melvorix.utils.Prefs;

import javax.inject.Provider;

import org.melvorix.onexdatabase.repository.CurrencyRepository;
import org.melvorix.slots.cutcurrency.CutCurrencyRepository;
import org.melvorix.slots.geo.repositories.GeoRepository;
import org.melvorix.slots.settings.prefs.TestPrefsRepository;

/**
 * Implements the raw Provider type, so get() can narrow its return type to GeoInteractor.
 */
public final class GeoInteractor_Factory implements Provider {
  private final Provider<CurrencyRepository> currencyRepositoryProvider;
  private final Provider<CaptchaRepository> captchaRepositoryProvider;
  private final Provider<GeoRepository> geoRepositoryProvider;
  private final Provider<CutCurrencyRepository> cutCurrencyRepositoryProvider;
  private final Provider<TestPrefsRepository> testPrefsRepositoryProvider;
  private final Provider<Prefs> prefsProvider;

  /**
   * Stores the providers without null checks; a null one fails with a NullPointerException only
   * when get() reaches it.
   */
  public GeoInteractor_Factory(
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<CaptchaRepository> captchaRepositoryProvider,
      Provider<GeoRepository> geoRepositoryProvider,
      Provider<CutCurrencyRepository> cutCurrencyRepositoryProvider,
      Provider<TestPrefsRepository> testPrefsRepositoryProvider,
      Provider<Prefs> prefsProvider) {
    this.currencyRepositoryProvider = currencyRepositoryProvider;
    this.captchaRepositoryProvider = captchaRepositoryProvider;
    this.geoRepositoryProvider = geoRepositoryProvider;
    this.cutCurrencyRepositoryProvider = cutCurrencyRepositoryProvider;
    this.testPrefsRepositoryProvider = testPrefsRepositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public GeoInteractor get() {
    // Java evaluates the arguments left to right, so if one provider throws, the ones after it are
    // never asked and no GeoInteractor is built. Two get() calls make two distinct objects from
    // twelve provider calls in all.
    return newInstance(
        currencyRepositoryProvider.get(),
        captchaRepositoryProvider.get(),
        geoRepositoryProvider.get(),
        cutCurrencyRepositoryProvider.get(),
        testPrefsRepositoryProvider.get(),
        prefsProvider.get());
  }

  public static GeoInteractor_Factory create(
      Provider<CurrencyRepository> currencyRepositoryProvider,
      Provider<CaptchaRepository> captchaRepositoryProvider,
      Provider<GeoRepository> geoRepositoryProvider,
      Provider<CutCurrencyRepository> cutCurrencyRepositoryProvider,
      Provider<TestPrefsRepository> testPrefsRepositoryProvider,
      Provider<Prefs> prefsProvider) {
    return new GeoInteractor_Factory(currencyRepositoryProvider, captchaRepositoryProvider, geoRepositoryProvider, cutCurrencyRepositoryProvider, testPrefsRepositoryProvider, prefsProvider);
  }

  public static GeoInteractor newInstance(
      CurrencyRepository currencyRepository,
      CaptchaRepository captchaRepository,
      GeoRepository geoRepository,
      CutCurrencyRepository cutCurrencyRepository,
      TestPrefsRepository testPrefsRepository,
      Prefs prefs) {
    return new GeoInteractor(currencyRepository, captchaRepository, geoRepository, cutCurrencyRepository, testPrefsRepository, prefs);
  }
}
