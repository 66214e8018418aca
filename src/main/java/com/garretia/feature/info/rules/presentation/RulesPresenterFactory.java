/*
 * Creates RulesPresenter instances from two sources. Four dependencies come from injected
 * providers, and the NavigationRouter comes from the caller at creation time. The constructor only
 * stores the providers. createPresenter pulls a fresh value from each provider on every call and
 * hands all five values to newInstance, which runs the presenter constructor. The class implements
 * no Dagger Factory; the router is the one argument not taken from a provider.
 */
package com.garretia.feature.info.rules.presentation;

import com.garretia.feature.info.rules.presentation.models.RuleData;

import org.melvorix.ui_common.router.NavigationRouter;
import org.melvorix.ui_common.utils.ErrorHandler;
import javax.inject.Provider;
import connection.ConnectionObserver;
import rules2.RulesInteractor;

public final class RulesPresenterFactory {
    private final Provider<RuleData> ruleDataProvider;

    private final Provider<RulesInteractor> repositoryProvider;

    private final Provider<ConnectionObserver> appSettingsProvider;

    private final Provider<ErrorHandler> utilsProvider;

    public RulesPresenterFactory(Provider<RuleData> daggerProvider,
                                 Provider<RulesInteractor> daggerProvider2,
                                 Provider<ConnectionObserver> daggerProvider3,
                                 Provider<ErrorHandler> daggerProvider4) {
        this.ruleDataProvider = daggerProvider;
        this.repositoryProvider = daggerProvider2;
        this.appSettingsProvider = daggerProvider3;
        this.utilsProvider = daggerProvider4;
    }

    /**
     * Static entry point that is equivalent to calling the constructor with the same four
     * providers in the same order.
     */
    public static RulesPresenterFactory create(Provider<RuleData> ruleDataDaggerProvider,
                                               Provider<RulesInteractor> daggerProvider,
                                               Provider<ConnectionObserver> daggerProvider2,
                                               Provider<ErrorHandler> daggerProvider3) {
        return new RulesPresenterFactory(ruleDataDaggerProvider, daggerProvider, daggerProvider2, daggerProvider3);
    }

    /**
     * Order must match the RulesPresenter constructor. The caller's router sits fourth, between
     * the connection observer and the error handler.
     */
    public static RulesPresenter newInstance(RuleData ruleData,
                                             RulesInteractor rulesInteractor,
                                             ConnectionObserver appSettingsManager,
                                             NavigationRouter routerHolder,
                                             ErrorHandler errorHandler) {
        return new RulesPresenter(ruleData, rulesInteractor, appSettingsManager, routerHolder, errorHandler);
    }

    /**
     * Every call builds a new presenter and queries all four providers again. Two calls with the
     * same router therefore still give two distinct presenters.
     */
    public RulesPresenter createPresenter(NavigationRouter routerHolder) {
        return newInstance(this.ruleDataProvider.get(),
                this.repositoryProvider.get(),
                this.appSettingsProvider.get(),
                routerHolder, this.utilsProvider.get());
    }
}
