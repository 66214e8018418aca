/*
 * Supplies IdentificationFlowMapper instances, each built around the VerificationTypeMapper that
 * the wrapped provider returns when get is called.
 */
package app.mapper3;

import javax.inject.Provider;

public final class DependencyProviderFactory implements dagger.internal.Factory<IdentificationFlowMapper> {
  private final Provider<VerificationTypeMapper> dependencyProvider;

  public DependencyProviderFactory(
      Provider<VerificationTypeMapper> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static DependencyProviderFactory create(
      Provider<VerificationTypeMapper> dependencyProvider) {
    return new DependencyProviderFactory(dependencyProvider);
  }

  public static IdentificationFlowMapper newInstance(
      VerificationTypeMapper dependencyProvider) {
    return new IdentificationFlowMapper(dependencyProvider);
  }

  @Override
  public IdentificationFlowMapper get() {
    // The provider is queried on each call, so whether the mappers share one
    // VerificationTypeMapper depends on how that provider is bound.
    return newInstance(dependencyProvider.get());
  }
}
