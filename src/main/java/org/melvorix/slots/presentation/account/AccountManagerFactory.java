/*
 * Dagger factory for AccountInteractor. The constructor and create only store eight providers. get
 * asks each provider for a value and passes the values by position to newInstance, which calls the
 * AccountInteractor constructor, so every get builds a new interactor. newInstance can also be
 * called directly with objects that are already built. Field names differ from the types they
 * supply, so match by type: serviceProvider gives the ProfileInteractor and profileProvider the
 * BalanceInteractor.
 */
package org.melvorix.slots.presentation.account;

import app.factory.user.DocumentLoader;

import app.balance.BalanceInteractor;

import rules2.RulesInteractor;

import common.model.GameInfo;

import javax.inject.Provider;

import dagger.internal.Factory;

import org.melvorix.slots.feature.account.messages.data.repository.MessagesRepository;
import org.melvorix.slots.feature.gifts.data.repository.GiftBonusRepository;

import profile.interactor.ProfileInteractor;

public final class AccountManagerFactory implements Factory<AccountInteractor> {
  private final Provider<ProfileInteractor> serviceProvider;

  private final Provider<BalanceInteractor> profileProvider;

  private final Provider<MessagesRepository> messagesProvider;

  /**
   * Supplies the GiftBonusRepository, the fourth constructor argument.
   */
  private final Provider<GiftBonusRepository> giftsProvider;

  /**
   * Supplies the DocumentLoader, the fifth constructor argument.
   */
  private final Provider<DocumentLoader> mapperProvider;

  /**
   * Supplies the GameInfo, the sixth argument.
   */
  private final Provider<GameInfo> sessionProvider;

  /**
   * Supplies the AppLinkRepository, the seventh argument; AccountViewModelFactory in this package
   * builds that type.
   */
  private final Provider<AppLinkRepository> viewModelProvider;

  /**
   * Supplies the RulesInteractor, which is passed last.
   */
  private final Provider<RulesInteractor> preferencesProvider;

  public AccountManagerFactory(Provider<ProfileInteractor> serviceProvider,
      Provider<BalanceInteractor> profileProvider,
      Provider<MessagesRepository> messagesProvider,
      Provider<GiftBonusRepository> giftsProvider,
      Provider<DocumentLoader> mapperProvider,
      Provider<GameInfo> sessionProvider,
      Provider<AppLinkRepository> viewModelProvider,
      Provider<RulesInteractor> preferencesProvider) {
    this.serviceProvider = serviceProvider;
    this.profileProvider = profileProvider;
    this.messagesProvider = messagesProvider;
    this.giftsProvider = giftsProvider;
    this.mapperProvider = mapperProvider;
    this.sessionProvider = sessionProvider;
    this.viewModelProvider = viewModelProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static AccountManagerFactory create(
      Provider<ProfileInteractor> serviceProvider,
      Provider<BalanceInteractor> profileProvider,
      Provider<MessagesRepository> messagesProvider,
      Provider<GiftBonusRepository> giftsProvider,
      Provider<DocumentLoader> mapperProvider,
      Provider<GameInfo> sessionProvider,
      Provider<AppLinkRepository> viewModelProvider,
      Provider<RulesInteractor> preferencesProvider) {
    return new AccountManagerFactory(serviceProvider,
        profileProvider, messagesProvider, giftsProvider, mapperProvider, sessionProvider,
            viewModelProvider, preferencesProvider);
  }

  public static AccountInteractor newInstance(ProfileInteractor profileInteractor,
      BalanceInteractor balanceInteractor, MessagesRepository messagesRepository,
      GiftBonusRepository giftBonusRepository, DocumentLoader documentLoader,
      GameInfo gameInfo, AppLinkRepository appLinkRepository,
      RulesInteractor rulesInteractor) {
    return new AccountInteractor(profileInteractor, balanceInteractor, messagesRepository,
            giftBonusRepository, documentLoader, gameInfo, appLinkRepository, rulesInteractor);
  }

  @Override
  public AccountInteractor get() {
    // Providers are read in constructor argument order, once per get; if one throws, the
    // constructor is never reached.
    return newInstance(
        serviceProvider.get(),
        profileProvider.get(),
        messagesProvider.get(),
        giftsProvider.get(),
        mapperProvider.get(),
        sessionProvider.get(),
        viewModelProvider.get(),
        preferencesProvider.get());
  }
}
