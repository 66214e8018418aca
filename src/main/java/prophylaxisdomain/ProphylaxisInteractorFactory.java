package prophylaxisdomain;

import app.prophylaxis.ProphylaxisRepository;
import app.settings2.FlagStore;
import dagger.internal.Factory;
import games.prophylaxis.ProphylaxisInteractor;
import javax.inject.Provider;

/** Builds a new ProphylaxisInteractor on every get() from the current providers. */
public final class ProphylaxisInteractorFactory implements Factory<ProphylaxisInteractor> {
  private final Provider<ProphylaxisRepository> prophylaxisRepositoryProvider;

  private final Provider<FlagStore> prophylaxisStatusProvider;

  public ProphylaxisInteractorFactory(Provider<ProphylaxisRepository> prophylaxisRepositoryProvider,
      Provider<FlagStore> prophylaxisStatusProvider) {
    this.prophylaxisRepositoryProvider = prophylaxisRepositoryProvider;
    this.prophylaxisStatusProvider = prophylaxisStatusProvider;
  }

  @Override
  public ProphylaxisInteractor get() {
    return new ProphylaxisInteractor(prophylaxisRepositoryProvider.get(), prophylaxisStatusProvider.get());
  }

  public static ProphylaxisInteractorFactory create(
      Provider<ProphylaxisRepository> prophylaxisRepositoryProvider,
      Provider<FlagStore> prophylaxisStatusProvider) {
    return new ProphylaxisInteractorFactory(prophylaxisRepositoryProvider, prophylaxisStatusProvider);
  }
}
