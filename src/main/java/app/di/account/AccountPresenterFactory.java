package app.di.account;

import app.factory.user.DocumentLoader;

import com.melvorix.onexuser.domain.user.UserInteractor;

import gv.a_2;

import org.melvorix.slots.feature.account.messages.data.repository.MessagesRepository;
import org.melvorix.slots.feature.accountGames.main.AccountPresenter;
import org.melvorix.slots.presentation.account.AccountInteractor;
import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;

/**
 * Holds five dependencies. The navigation router is not stored but comes with each createPresenter
 * call, so one factory can build presenters for different routers.
 */
public final class AccountPresenterFactory {
  private final a_2<UserInteractor> userManager;

  private final a_2<MessagesRepository> messagesRepository;

  private final a_2<DocumentLoader> profileRepository;

  private final a_2<AccountInteractor> accountRouter;

  private final a_2<ErrorHandler> errorHandler;

  public AccountPresenterFactory(a_2<UserInteractor> userManager,
      a_2<MessagesRepository> messagesRepository,
      a_2<DocumentLoader> profileRepository,
      a_2<AccountInteractor> accountRouter, a_2<ErrorHandler> errorHandler) {
    this.userManager = userManager;
    this.messagesRepository = messagesRepository;
    this.profileRepository = profileRepository;
    this.accountRouter = accountRouter;
    this.errorHandler = errorHandler;
  }

  public static AccountPresenterFactory create(a_2<UserInteractor> userManager,
      a_2<MessagesRepository> messagesRepository,
      a_2<DocumentLoader> profileRepository,
      a_2<AccountInteractor> accountRouter, a_2<ErrorHandler> errorHandler) {
    return new AccountPresenterFactory(userManager, messagesRepository, profileRepository, accountRouter, errorHandler);
  }

  /**
   * Argument order must match AccountPresenter's constructor. The router goes fifth, between
   * accountRouter and errorHandler.
   */
  public static AccountPresenter newPresenter(UserInteractor userManager,
      MessagesRepository messagesRepository, DocumentLoader profileRepository,
      AccountInteractor accountRouter, NavigationRouter router, ErrorHandler errorHandler) {
    return new AccountPresenter(userManager, messagesRepository, profileRepository, accountRouter, router, errorHandler);
  }

  /**
   * Each call reads every held dependency through get() again, left to right, before building the
   * presenter. If one get() throws, the later ones do not run and no presenter is made.
   */
  public AccountPresenter createPresenter(NavigationRouter router) {
    return newPresenter(userManager.get(), messagesRepository.get(), profileRepository.get(), accountRouter.get(), router, errorHandler.get());
  }
}
