/*
 * Builds RegistrationWrapperPresenter objects from five providers: universal registration
 * interactor, bonus interactor, main config repository, test preferences repository and router.
 * The factory keeps the providers from construction, and each get() reads every provider once and
 * hands the values to newInstance, which runs the presenter constructor. Since
 * RegisterBonusInteractor_Factory implements Provider<RegisterBonusInteractor>, it fits as the
 * second argument.
 */
package org.melvorix.slots.authentication.registration.common.wrapper;

import com.melvorix.onexregistration.managers.UniversalRegistrationInteractor;

import javax.inject.Provider;

import org.melvorix.slots.authentication.registration.common.bonus.RegisterBonusInteractor;
import org.melvorix.slots.configs.domain.MainConfigRepository;
import org.melvorix.slots.settings.prefs.TestPrefsRepository;
import org.melvorix.ui_common.router.OneXRouter;

public final class RegistrationWrapperPresenter_Factory implements Provider<RegistrationWrapperPresenter> {
  private final Provider<UniversalRegistrationInteractor> universalRegistrationInteractorProvider;

  private final Provider<RegisterBonusInteractor> registerBonusInteractorProvider;

  private final Provider<MainConfigRepository> mainConfigRepositoryProvider;

  private final Provider<TestPrefsRepository> testPrefsRepositoryProvider;

  private final Provider<OneXRouter> routerProvider;

  /**
   * Keeps the providers without null checks; a null one surfaces as a NullPointerException only
   * when get() runs.
   */
  public RegistrationWrapperPresenter_Factory(
      Provider<UniversalRegistrationInteractor> universalRegistrationInteractorProvider,
      Provider<RegisterBonusInteractor> registerBonusInteractorProvider,
      Provider<MainConfigRepository> mainConfigRepositoryProvider,
      Provider<TestPrefsRepository> testPrefsRepositoryProvider,
      Provider<OneXRouter> routerProvider) {
    this.universalRegistrationInteractorProvider = universalRegistrationInteractorProvider;
    this.registerBonusInteractorProvider = registerBonusInteractorProvider;
    this.mainConfigRepositoryProvider = mainConfigRepositoryProvider;
    this.testPrefsRepositoryProvider = testPrefsRepositoryProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public RegistrationWrapperPresenter get() {
    // Providers are read left to right, registration interactor first and router last. Each call
    // builds a new presenter, and if any provider throws, none is built.
    return newInstance(universalRegistrationInteractorProvider.get(), registerBonusInteractorProvider.get(), mainConfigRepositoryProvider.get(), testPrefsRepositoryProvider.get(), routerProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the five providers in the same order.
   */
  public static RegistrationWrapperPresenter_Factory create(
      Provider<UniversalRegistrationInteractor> universalRegistrationInteractorProvider,
      Provider<RegisterBonusInteractor> registerBonusInteractorProvider,
      Provider<MainConfigRepository> mainConfigRepositoryProvider,
      Provider<TestPrefsRepository> testPrefsRepositoryProvider,
      Provider<OneXRouter> routerProvider) {
    return new RegistrationWrapperPresenter_Factory(universalRegistrationInteractorProvider, registerBonusInteractorProvider, mainConfigRepositoryProvider, testPrefsRepositoryProvider, routerProvider);
  }

  /**
   * Calls the RegistrationWrapperPresenter constructor directly, for callers that already hold all
   * five dependencies and need no providers.
   */
  public static RegistrationWrapperPresenter newInstance(
      UniversalRegistrationInteractor universalRegistrationInteractor,
      RegisterBonusInteractor registerBonusInteractor,
      MainConfigRepository mainConfigRepository, TestPrefsRepository testPrefsRepository,
      OneXRouter router) {
    return new RegistrationWrapperPresenter(universalRegistrationInteractor, registerBonusInteractor, mainConfigRepository, testPrefsRepository, router);
  }
}
