package com.melvorix.onexnews.di;

import com.melvorix.onexnews.rules.RulesFragment;
import com.melvorix.onexnews.rules.RulesFragment_MembersInjector;
import com.melvorix.onexnews.rules.RulesInteractor;
import com.melvorix.onexnews.rules.RulesInteractor_Factory;
import com.melvorix.onexnews.rules.RulesPresenter;
import com.melvorix.onexnews.rules.RulesPresenter_Factory;
import com.melvorix.onexnews.rules.di.RulesComponent;
import com.melvorix.onexnews.rules.di.RulesModule;
import com.melvorix.onexnews.rules.di.RulesModule_GetRuleFactory;
import com.melvorix.onexuser.domain.UserCurrencyManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The news library's component: the rules screen (RulesFragment) is built over the OneXNewsModule
 * holder the application fills and the user's currencies of the application graph.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerOneXNewsComponent implements OneXNewsComponent {
  private final OneXNewsModule oneXNewsModule;

  private final UserCurrencyManager currencyManager;

  private DaggerOneXNewsComponent(OneXNewsModule oneXNewsModuleParam,
      UserCurrencyManager currencyManagerParam) {
    this.oneXNewsModule = oneXNewsModuleParam;
    this.currencyManager = currencyManagerParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public RulesComponent createRulesComponent(RulesModule rulesModule) {
    Preconditions.checkNotNull(rulesModule);
    return new RulesComponentImpl(rulesModule);
  }

  private final class RulesComponentImpl implements RulesComponent {
    private final Provider<RulesPresenter> rulesPresenterProvider;

    private RulesComponentImpl(RulesModule rulesModule) {
      Provider<RulesInteractor> rulesInteractorProvider = RulesInteractor_Factory.create(
          oneXNewsModule::getUserManager,
          oneXNewsModule::getBannersManager,
          oneXNewsModule::getAppSettingsManager,
          () -> currencyManager);
      this.rulesPresenterProvider = RulesPresenter_Factory.create(
          RulesModule_GetRuleFactory.create(rulesModule),
          rulesInteractorProvider,
          oneXNewsModule::getRouter);
    }

    @Override
    public void inject(RulesFragment fragment) {
      RulesFragment_MembersInjector.injectPresenter(fragment, DoubleCheck.lazy(rulesPresenterProvider));
      RulesFragment_MembersInjector.injectImageManager(fragment, oneXNewsModule.getImageManager());
    }
  }

  public static final class Builder {
    private OneXNewsModule oneXNewsModule;

    private UserCurrencyManager currencyManager;

    private Builder() {
    }

    public Builder oneXNewsModule(OneXNewsModule oneXNewsModule) {
      this.oneXNewsModule = Preconditions.checkNotNull(oneXNewsModule);
      return this;
    }

    public Builder currencyManager(UserCurrencyManager currencyManager) {
      this.currencyManager = Preconditions.checkNotNull(currencyManager);
      return this;
    }

    public OneXNewsComponent build() {
      Preconditions.checkBuilderRequirement(oneXNewsModule, OneXNewsModule.class);
      Preconditions.checkBuilderRequirement(currencyManager, UserCurrencyManager.class);
      return new DaggerOneXNewsComponent(oneXNewsModule, currencyManager);
    }
  }
}
