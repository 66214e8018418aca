/*
 * Builds SetNewPasswordPresenter instances from five dependency providers. The constructor, or the
 * static create method that wraps it, stores the providers. get then asks each provider for a
 * value in the order repository, data store, log manager, temporary token, router. It hands those
 * values to newInstance, which calls the presenter constructor. Because get pulls values afresh
 * and constructs with new each time, every call returns a separate presenter, and whether
 * dependencies are shared between presenters depends only on what the providers return.
 */
package org.melvorix.slots.authentication.security.restore.password.newpass;

import com.melvorix.onexcore.utils.ILogManager;
import com.melvorix.onexuser.data.models.temporary.TemporaryToken;
import com.melvorix.onexuser.domain.repositories.RestorePasswordRepository;

import javax.inject.Provider;

import org.melvorix.slots.authentication.security.restore.phone.datastore.PasswordRestoreDataStore;
import org.melvorix.ui_common.router.OneXRouter;

public final class SetNewPasswordPresenter_Factory implements
    Provider<SetNewPasswordPresenter> {
  /**
   * Providers are held instead of values, so nothing is resolved until get runs.
   */
  private final Provider<RestorePasswordRepository> restorePasswordRepositoryProvider;

  private final Provider<PasswordRestoreDataStore> passwordRestoreDataStoreProvider;

  private final Provider<ILogManager> logManagerProvider;

  private final Provider<TemporaryToken> temporaryTokenProvider;

  private final Provider<OneXRouter> routerProvider;

  public SetNewPasswordPresenter_Factory(
      Provider<RestorePasswordRepository> restorePasswordRepositoryProvider,
      Provider<PasswordRestoreDataStore> passwordRestoreDataStoreProvider,
      Provider<ILogManager> logManagerProvider, Provider<TemporaryToken> temporaryTokenProvider,
      Provider<OneXRouter> routerProvider) {
    this.restorePasswordRepositoryProvider = restorePasswordRepositoryProvider;
    this.passwordRestoreDataStoreProvider = passwordRestoreDataStoreProvider;
    this.logManagerProvider = logManagerProvider;
    this.temporaryTokenProvider = temporaryTokenProvider;
    this.routerProvider = routerProvider;
  }

  public static SetNewPasswordPresenter_Factory create(
      Provider<RestorePasswordRepository> restorePasswordRepositoryProvider,
      Provider<PasswordRestoreDataStore> passwordRestoreDataStoreProvider,
      Provider<ILogManager> logManagerProvider, Provider<TemporaryToken> temporaryTokenProvider,
      Provider<OneXRouter> routerProvider) {
    return new SetNewPasswordPresenter_Factory(restorePasswordRepositoryProvider, passwordRestoreDataStoreProvider, logManagerProvider, temporaryTokenProvider, routerProvider);
  }

  /**
   * Builds a presenter from ready values without touching the providers; get routes through here,
   * so both paths construct it the same way and in the same argument order.
   */
  public static SetNewPasswordPresenter newInstance(
      RestorePasswordRepository restorePasswordRepository,
      PasswordRestoreDataStore passwordRestoreDataStore, ILogManager logManager,
      TemporaryToken temporaryToken, OneXRouter router) {
    return new SetNewPasswordPresenter(restorePasswordRepository, passwordRestoreDataStore, logManager, temporaryToken, router);
  }

  @Override
  public SetNewPasswordPresenter get() {
    // Each provider is called once per invocation; if one throws, the providers after it are not
    // queried and no presenter is created.
    return newInstance(restorePasswordRepositoryProvider.get(), passwordRestoreDataStoreProvider.get(), logManagerProvider.get(), temporaryTokenProvider.get(), routerProvider.get());
  }
}
