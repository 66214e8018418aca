package org.melvorix.slots.presentation.account;

import app.factory.user.DocumentLoader;

import app.balance.BalanceInteractor;

import rules2.RulesInteractor;

import common.model.GameInfo;

import providers.DaggerProvider;

import factories.Factory;

import org.melvorix.slots.feature.account.messages.data.repository.MessagesRepository;
import org.melvorix.slots.feature.gifts.data.repository.GiftBonusRepository;

import profile.interactor.ProfileInteractor;

/**
 * Builds an AccountInteractor from eight dependencies. Every get() asks each provider again and
 * returns a new interactor.
 */
public final class AccountManagerFactory implements Factory<AccountInteractor> {
  private final DaggerProvider<ProfileInteractor> serviceProvider;

  private final DaggerProvider<BalanceInteractor> profileProvider;

  private final DaggerProvider<MessagesRepository> messagesProvider;

  private final DaggerProvider<GiftBonusRepository> giftsProvider;

  private final DaggerProvider<DocumentLoader> mapperProvider;

  private final DaggerProvider<GameInfo> sessionProvider;

  /**
   * The AppLinkRepository supplied here is the type that AccountViewModelFactory.get() produces.
   */
  private final DaggerProvider<AppLinkRepository> viewModelProvider;

  private final DaggerProvider<RulesInteractor> preferencesProvider;

  /**
   * The constructor, create and newInstance keep one parameter order. get() relies on it to hand
   * each provider's value to the matching slot, so a new dependency must go at the same index in
   * all of them.
   */
  public AccountManagerFactory(DaggerProvider<ProfileInteractor> serviceProvider,
      DaggerProvider<BalanceInteractor> profileProvider,
      DaggerProvider<MessagesRepository> messagesProvider,
      DaggerProvider<GiftBonusRepository> giftsProvider,
      DaggerProvider<DocumentLoader> mapperProvider,
      DaggerProvider<GameInfo> sessionProvider,
      DaggerProvider<AppLinkRepository> viewModelProvider,
      DaggerProvider<RulesInteractor> preferencesProvider) {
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
      DaggerProvider<ProfileInteractor> serviceProvider,
      DaggerProvider<BalanceInteractor> profileProvider,
      DaggerProvider<MessagesRepository> messagesProvider,
      DaggerProvider<GiftBonusRepository> giftsProvider,
      DaggerProvider<DocumentLoader> mapperProvider,
      DaggerProvider<GameInfo> sessionProvider,
      DaggerProvider<AppLinkRepository> viewModelProvider,
      DaggerProvider<RulesInteractor> preferencesProvider) {
    return new AccountManagerFactory(serviceProvider,
        profileProvider, messagesProvider, giftsProvider, mapperProvider, sessionProvider,
            viewModelProvider, preferencesProvider);
  }

  /**
   * Static, so a caller that already holds the instances can build the interactor without
   * providers.
   */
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
    // Arguments are evaluated left to right, so the providers are queried in this order.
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
