/*
 * Builds an AccountPresenter from five held providers plus a NavigationRouter supplied on each
 * call. create forwards to the constructor. createPresenter calls get() on each provider and
 * passes the results, with the router, to the static newPresenter. newPresenter then calls the
 * presenter constructor with the router fifth, just before the ErrorHandler.
 */
package app.di.account;

import app.factory.user.DocumentLoader;

import com.melvorix.onexuser.domain.user.UserInteractor;

import javax.inject.Provider;

import org.melvorix.slots.feature.account.messages.data.repository.MessagesRepository;
import org.melvorix.slots.feature.accountGames.main.AccountPresenter;
import org.melvorix.slots.presentation.account.AccountInteractor;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

public final class AccountPresenterFactory {
  private final Provider<UserInteractor> userManager;

  private final Provider<MessagesRepository> messagesRepository;

  /**
   * profileRepository yields a DocumentLoader and accountRouter yields an AccountInteractor, so
   * the type argument, not the field name, tells what each provider supplies.
   */
  private final Provider<DocumentLoader> profileRepository;

  private final Provider<AccountInteractor> accountRouter;

  private final Provider<ErrorHandler> errorHandler;

  public AccountPresenterFactory(Provider<UserInteractor> userManager,
      Provider<MessagesRepository> messagesRepository,
      Provider<DocumentLoader> profileRepository,
      Provider<AccountInteractor> accountRouter, Provider<ErrorHandler> errorHandler) {
    this.userManager = userManager;
    this.messagesRepository = messagesRepository;
    this.profileRepository = profileRepository;
    this.accountRouter = accountRouter;
    this.errorHandler = errorHandler;
  }

  public static AccountPresenterFactory create(Provider<UserInteractor> userManager,
      Provider<MessagesRepository> messagesRepository,
      Provider<DocumentLoader> profileRepository,
      Provider<AccountInteractor> accountRouter, Provider<ErrorHandler> errorHandler) {
    // Only forwards to the constructor, with no checks or reuse, so each call returns a new
    // factory.
    return new AccountPresenterFactory(userManager, messagesRepository, profileRepository, accountRouter, errorHandler);
  }

  public static AccountPresenter newPresenter(UserInteractor userManager,
      MessagesRepository messagesRepository, DocumentLoader profileRepository,
      AccountInteractor accountRouter, NavigationRouter router, ErrorHandler errorHandler) {
    return new AccountPresenter(userManager, messagesRepository, profileRepository, accountRouter, router, errorHandler);
  }

  public AccountPresenter createPresenter(NavigationRouter router) {
    // Each call reads every provider again and builds a new presenter. The router is passed on as
    // given, with no null check.
    return newPresenter(userManager.get(), messagesRepository.get(), profileRepository.get(), accountRouter.get(), router, errorHandler.get());
  }
}
