/*
 * Builds AccountPresenter objects on request. The factory keeps six providers, and each get call
 * pulls one value from every provider in a fixed order and passes them to newInstance, which calls
 * the presenter's constructor. create and the constructor take the providers in the same order,
 * while newInstance takes plain values for callers that already hold them.
 */
package org.melvorix.games.account;

import com.melvorix.di.WaitDialogManager;
import com.melvorix.onexuser.domain.PrefsManager;
import com.melvorix.onexuser.domain.managers.UserManager;

import javax.inject.Provider;

import org.melvorix.slots.feature.account.messages.data.repository.MessagesRepository;
import org.melvorix.slots.rules.pdf.PdfRuleInteractor;
import org.melvorix.ui_common.router.OneXRouter;

public final class AccountPresenter_Factory implements Provider {
    private final Provider<MessagesRepository> messageManagerProvider;
    private final Provider<OneXRouter> oneXRouterProvider;
    private final Provider<PdfRuleInteractor> pdfRuleInteractorProvider;
    private final Provider<PrefsManager> prefsManagerProvider;
    private final Provider<UserManager> userManagerProvider;
    private final Provider<WaitDialogManager> waitDialogManagerProvider;

    /**
     * All six provider types differ, so passing one in the wrong position fails to compile rather
     * than silently swapping dependencies. The order here is user, prefs, messages, wait dialog,
     * PDF rules, router.
     */
    public AccountPresenter_Factory(Provider<UserManager> userManagerProvider, Provider<PrefsManager> prefsManagerProvider, Provider<MessagesRepository> messageManagerProvider, Provider<WaitDialogManager> waitDialogManagerProvider, Provider<PdfRuleInteractor> pdfRuleInteractorProvider, Provider<OneXRouter> oneXRouterProvider) {
        this.userManagerProvider = userManagerProvider;
        this.prefsManagerProvider = prefsManagerProvider;
        this.messageManagerProvider = messageManagerProvider;
        this.waitDialogManagerProvider = waitDialogManagerProvider;
        this.pdfRuleInteractorProvider = pdfRuleInteractorProvider;
        this.oneXRouterProvider = oneXRouterProvider;
    }

    public static AccountPresenter_Factory create(Provider<UserManager> userManagerProvider, Provider<PrefsManager> prefsManagerProvider, Provider<MessagesRepository> messageManagerProvider, Provider<WaitDialogManager> waitDialogManagerProvider, Provider<PdfRuleInteractor> pdfRuleInteractorProvider, Provider<OneXRouter> oneXRouterProvider) {
        return new AccountPresenter_Factory(userManagerProvider, prefsManagerProvider, messageManagerProvider, waitDialogManagerProvider, pdfRuleInteractorProvider, oneXRouterProvider);
    }

    public static AccountPresenter newInstance(UserManager userManager, PrefsManager prefsManager, MessagesRepository messageManager, WaitDialogManager waitDialogManager, PdfRuleInteractor pdfRuleInteractor, OneXRouter oneXRouter) {
        return new AccountPresenter(userManager, prefsManager, messageManager, waitDialogManager, pdfRuleInteractor, oneXRouter);
    }

    @Override
    public AccountPresenter get() {
        // Calls get on every provider each time, so each call builds a new AccountPresenter.
        // Whether its dependencies are shared depends on what each provider returns.
        return newInstance(this.userManagerProvider.get(), this.prefsManagerProvider.get(), this.messageManagerProvider.get(), this.waitDialogManagerProvider.get(), this.pdfRuleInteractorProvider.get(), this.oneXRouterProvider.get());
    }
}
