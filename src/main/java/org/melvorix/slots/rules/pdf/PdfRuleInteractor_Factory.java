/*
 * Supplies PdfRuleInteractor instances from a UserManager provider and a PdfRuleRepository
 * provider. get() resolves both providers on every call and passes the values to newInstance,
 * which constructs a fresh interactor; create is a static equivalent of the constructor.
 */
package org.melvorix.slots.rules.pdf;

import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

import org.melvorix.slots.rules.pdf.repository.PdfRuleRepository;

public final class PdfRuleInteractor_Factory implements Provider<PdfRuleInteractor> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<PdfRuleRepository> pdfRuleRepositoryProvider;

  public PdfRuleInteractor_Factory(Provider<UserManager> userManagerProvider,
      Provider<PdfRuleRepository> pdfRuleRepositoryProvider) {
    this.userManagerProvider = userManagerProvider;
    this.pdfRuleRepositoryProvider = pdfRuleRepositoryProvider;
  }

  /**
   * Providers are resolved here rather than in the constructor, so any failure to obtain a
   * dependency surfaces on each get() call.
   */
  @Override
  public PdfRuleInteractor get() {
    return newInstance(userManagerProvider.get(), pdfRuleRepositoryProvider.get());
  }

  public static PdfRuleInteractor_Factory create(Provider<UserManager> userManagerProvider,
      Provider<PdfRuleRepository> pdfRuleRepositoryProvider) {
    return new PdfRuleInteractor_Factory(userManagerProvider, pdfRuleRepositoryProvider);
  }

  public static PdfRuleInteractor newInstance(UserManager userManager,
      PdfRuleRepository pdfRuleRepository) {
    return new PdfRuleInteractor(userManager, pdfRuleRepository);
  }
}
