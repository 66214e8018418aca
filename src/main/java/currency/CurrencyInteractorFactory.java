package currency;

import app.auth.AccountRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger-style factory of CurrencyInteractor: each get() builds a new interactor over the provided
 * account repository.
 */
public final class CurrencyInteractorFactory implements Factory<CurrencyInteractor> {
  private final Provider<AccountRepository> repositoryProvider;

  public CurrencyInteractorFactory(Provider<AccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CurrencyInteractor get() {
    return new CurrencyInteractor(repositoryProvider.get());
  }

  public static CurrencyInteractorFactory create(Provider<AccountRepository> repositoryProvider) {
    return new CurrencyInteractorFactory(repositoryProvider);
  }
}
