/*
 * Builds AccountInteractor objects from eight dependencies: user and prefs managers, a messages
 * repository, the bonuses repository, a PDF rule interactor, a banners manager, app settings and
 * the account repository. The providers are captured at construction and resolved in that order by
 * get. get hands them to newInstance, which calls the interactor constructor. If the bonuses and
 * account repository providers are the BonusesRepository_Factory and AccountRepository_Factory
 * shown alongside, each interactor request also builds a new repository of each kind.
 */
package org.melvorix.slots.account.main;

import com.melvorix.onexcore.domain.AppSettingsManager;
import com.melvorix.onexnews.interactor.BannersManager;
import com.melvorix.onexuser.domain.PrefsManager;
import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

import org.melvorix.slots.account.gifts.repository.BonusesRepository;
import org.melvorix.slots.feature.account.messages.data.repository.MessagesRepository;
import org.melvorix.slots.rules.pdf.PdfRuleInteractor;

public final class AccountInteractor_Factory implements Provider<AccountInteractor> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  /**
   * Despite its name, this field supplies a MessagesRepository. The name matches newInstance's
   * messageManager parameter.
   */
  private final Provider<MessagesRepository> messageManagerProvider;

  private final Provider<BonusesRepository> bonusesRepositoryProvider;

  private final Provider<PdfRuleInteractor> pdfRuleInteractorProvider;

  private final Provider<BannersManager> bannersManagerProvider;

  private final Provider<AppSettingsManager> appSettingsManagerProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * Stores the providers without calling them, so building the factory cannot fail because of a
   * dependency. Errors surface only from get.
   */
  public AccountInteractor_Factory(Provider<UserManager> userManagerProvider,
      Provider<PrefsManager> prefsManagerProvider,
      Provider<MessagesRepository> messageManagerProvider,
      Provider<BonusesRepository> bonusesRepositoryProvider,
      Provider<PdfRuleInteractor> pdfRuleInteractorProvider,
      Provider<BannersManager> bannersManagerProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.userManagerProvider = userManagerProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.messageManagerProvider = messageManagerProvider;
    this.bonusesRepositoryProvider = bonusesRepositoryProvider;
    this.pdfRuleInteractorProvider = pdfRuleInteractorProvider;
    this.bannersManagerProvider = bannersManagerProvider;
    this.appSettingsManagerProvider = appSettingsManagerProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  /**
   * Each call yields a new interactor. The arguments are evaluated left to right, so
   * userManagerProvider is resolved first and accountRepositoryProvider last, and an exception
   * from one stops the rest.
   */
  @Override
  public AccountInteractor get() {
    return newInstance(userManagerProvider.get(), prefsManagerProvider.get(), messageManagerProvider.get(), bonusesRepositoryProvider.get(), pdfRuleInteractorProvider.get(), bannersManagerProvider.get(), appSettingsManagerProvider.get(), accountRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor. It takes the eight providers in the same order and
   * returns a separate factory each time.
   */
  public static AccountInteractor_Factory create(Provider<UserManager> userManagerProvider,
      Provider<PrefsManager> prefsManagerProvider,
      Provider<MessagesRepository> messageManagerProvider,
      Provider<BonusesRepository> bonusesRepositoryProvider,
      Provider<PdfRuleInteractor> pdfRuleInteractorProvider,
      Provider<BannersManager> bannersManagerProvider,
      Provider<AppSettingsManager> appSettingsManagerProvider,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new AccountInteractor_Factory(userManagerProvider, prefsManagerProvider, messageManagerProvider, bonusesRepositoryProvider, pdfRuleInteractorProvider, bannersManagerProvider, appSettingsManagerProvider, accountRepositoryProvider);
  }

  /**
   * Direct construction path that bypasses every provider. The eight values are forwarded
   * unchanged to the AccountInteractor constructor.
   */
  public static AccountInteractor newInstance(UserManager userManager, PrefsManager prefsManager,
      MessagesRepository messageManager, BonusesRepository bonusesRepository,
      PdfRuleInteractor pdfRuleInteractor, BannersManager bannersManager,
      AppSettingsManager appSettingsManager, AccountRepository accountRepository) {
    return new AccountInteractor(userManager, prefsManager, messageManager, bonusesRepository, pdfRuleInteractor, bannersManager, appSettingsManager, accountRepository);
  }
}
