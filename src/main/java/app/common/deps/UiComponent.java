/*
 * Wraps a single DependencyHolder in an AppDependencies view. Builder collects the holder, and
 * build() places it in the private Component. Each getter of Component calls the static provide
 * method of UtilsProvider, ProviderImpl or ApiProvider, so every call reads the holder again and
 * fails on a null value.
 */
package app.common.deps;

import app.balance.BalanceManager;

import app.payment.router.PaymentRouter;

import dagger.internal.Preconditions;

import org.melvorix.ui_common.utils.ImageLoader;

public final class UiComponent {
  private UiComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class Component implements AppDependencies {
    private final Component self = this;

    private final DependencyHolder dependencies;

    private Component(DependencyHolder dependencies) {
      this.dependencies = dependencies;

    }

    @Override
    public ImageLoader getIconsHelper() {
      return UtilsProvider.provide(dependencies);
    }

    @Override
    public PaymentRouter getBlockPaymentNavigator() {
      return ProviderImpl.provide(dependencies);
    }

    @Override
    public BalanceManager getBalanceInteractor() {
      return ApiProvider.provide(dependencies);
    }
  }

  public static final class Builder {
    private DependencyHolder dependencies;

    private Builder() {
    }

    public AppDependencies build() {
      // If dependencies() was never called, build() falls back to a fresh DependencyHolder, and
      // the getters then depend on what that default holder returns.
      if(dependencies == null) {
        this.dependencies = new DependencyHolder();
      }
      return new Component(dependencies);
    }

    public Builder dependencies(DependencyHolder dependencies) {
      // A null holder is rejected here at once, not at the first getter call.
      this.dependencies = Preconditions.checkNotNull(dependencies);
      return this;
    }
  }
}
