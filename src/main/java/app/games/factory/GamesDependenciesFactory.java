/*
 * Dagger factory that builds a BradaRaRepository from six providers. The constructor and create
 * only store the providers; nothing is resolved until get(). get() pulls one instance from each
 * provider and hands them to newInstance. Because a new repository is constructed on every get()
 * and this class caches nothing, any sharing of repositories has to come from whatever wraps this
 * factory.
 */
package app.games.factory;

import com.melvorix.onexuser.domain.managers.UserManager;
import com.melvorix.onexuser.domain.user.UserInteractor;

import app.balance.BalanceInteractor;

import app.network2.ServiceGenerator;

import common.model.GameInfo;

import javax.inject.Provider;

import dagger.internal.Factory;

import mappers.DispatcherProvider;

/**
 * Builds a new BradaRaRepository on every get() call from six dependencies.
 */
public final class GamesDependenciesFactory implements Factory<BradaRaRepository> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<UserInteractor> userProvider;

  /**
   * Despite its name, this provider supplies the BalanceInteractor, the third constructor
   * argument.
   */
  private final Provider<BalanceInteractor> networkProvider;

  /**
   * Supplies GameInfo, passed fourth, and not a balance object.
   */
  private final Provider<GameInfo> balanceProvider;

  /**
   * Supplies the DispatcherProvider, passed fifth.
   */
  private final Provider<DispatcherProvider> translationsProvider;

  /**
   * Supplies the ServiceGenerator, passed last.
   */
  private final Provider<ServiceGenerator> settingsProvider;

  public GamesDependenciesFactory(
      Provider<UserManager> userManagerProvider,
      Provider<UserInteractor> userProvider,
      Provider<BalanceInteractor> networkProvider,
      Provider<GameInfo> balanceProvider,
      Provider<DispatcherProvider> translationsProvider,
      Provider<ServiceGenerator> settingsProvider) {
    this.userManagerProvider = userManagerProvider;
    this.userProvider = userProvider;
    this.networkProvider = networkProvider;
    this.balanceProvider = balanceProvider;
    this.translationsProvider = translationsProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Static counterpart of the constructor; it stores the providers without calling any of them.
   */
  public static GamesDependenciesFactory create(
      Provider<UserManager> userManagerProvider,
      Provider<UserInteractor> userProvider,
      Provider<BalanceInteractor> networkProvider,
      Provider<GameInfo> balanceProvider,
      Provider<DispatcherProvider> translationsProvider,
      Provider<ServiceGenerator> settingsProvider) {
    return new GamesDependenciesFactory(
        userManagerProvider,
        userProvider,
        networkProvider,
        balanceProvider,
        translationsProvider,
        settingsProvider);
  }

  /**
   * Arguments follow the BradaRaRepository constructor order. All six types differ, so a
   * swapped argument fails to compile rather than binding the wrong object.
   */
  public static BradaRaRepository newInstance(
      UserManager userManager,
      UserInteractor userInteractor,
      BalanceInteractor balanceInteractor,
      GameInfo gameInfo,
      DispatcherProvider dispatcherProvider,
      ServiceGenerator serviceGenerator) {
    return new BradaRaRepository(
        userManager,
        userInteractor,
        balanceInteractor,
        gameInfo,
        dispatcherProvider,
        serviceGenerator);
  }

  @Override
  public BradaRaRepository get() {
    // Each provider's get() runs once per invocation, in the same order as the constructor
    // arguments. Whether the six objects are fresh or shared depends on how each provider is
    // bound.
    return newInstance(
        userManagerProvider.get(),
        userProvider.get(),
        networkProvider.get(),
        balanceProvider.get(),
        translationsProvider.get(),
        settingsProvider.get());
  }
}
