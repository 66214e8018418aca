/*
 * Builds a DocumentLoader from a UserManager and a PdfRuleRepository, both taken from providers on
 * every get() call.
 */
package app.factory.user;

import app.welnovan.PdfRuleRepository;

import com.melvorix.onexuser.domain.managers.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSessionFactory implements Factory<DocumentLoader> {
  private final Provider<UserManager> userManagerProvider;

  /**
   * Supplies the PdfRuleRepository despite its name, and fills the second DocumentLoader argument.
   */
  private final Provider<PdfRuleRepository> settingsProvider;

  public UserSessionFactory(Provider<UserManager> userManagerProvider,
      Provider<PdfRuleRepository> settingsProvider) {
    this.userManagerProvider = userManagerProvider;
    this.settingsProvider = settingsProvider;
  }

  public static UserSessionFactory create(Provider<UserManager> userManagerProvider,
      Provider<PdfRuleRepository> settingsProvider) {
    return new UserSessionFactory(userManagerProvider, settingsProvider);
  }

  /**
   * Argument order must match the DocumentLoader constructor: UserManager first,
   * PdfRuleRepository second.
   */
  public static DocumentLoader newInstance(UserManager userManager,
      PdfRuleRepository pdfRuleRepository) {
    return new DocumentLoader(userManager, pdfRuleRepository);
  }

  /**
   * Fetches both values at call time and caches nothing, so each get() yields a new
   * DocumentLoader.
   */
  @Override
  public DocumentLoader get() {
    return newInstance(userManagerProvider.get(), settingsProvider.get());
  }
}
