package promodomain;

import app.bonuses2.BonusInteractor;
import app.di.feature.LuckyWheelRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies the BonusInteractor (lucky wheel bonuses) that DaggerFeatureComponent hands to the
 * promo shop interactor. get() builds a new interactor on every call.
 */
public final class PromoInteractorFactory implements Factory<BonusInteractor> {
  private final Provider<LuckyWheelRepository> repositoryProvider;

  public PromoInteractorFactory(Provider<LuckyWheelRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static PromoInteractorFactory create(Provider<LuckyWheelRepository> repositoryProvider) {
    return new PromoInteractorFactory(repositoryProvider);
  }

  public static BonusInteractor newInstance(LuckyWheelRepository repository) {
    return new BonusInteractor(repository);
  }

  @Override
  public BonusInteractor get() {
    return newInstance(repositoryProvider.get());
  }
}
