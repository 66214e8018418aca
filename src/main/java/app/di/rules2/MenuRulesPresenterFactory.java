package app.di.rules2;

import com.melvorix.torsaria.features.rules.presenters.MenuRulesPresenter;

import providers.DaggerProvider;

import factories.Factory;

import org.melvorix.ui_common.utils.ErrorHandler;

/**
 * Produces a MenuRulesPresenter whose only dependency is the ErrorHandler, held under the name
 * uiResources.
 */
public final class MenuRulesPresenterFactory implements Factory<MenuRulesPresenter> {

    private final DaggerProvider<ErrorHandler> uiResources;

    public MenuRulesPresenterFactory(DaggerProvider<ErrorHandler> uiResources) {
        this.uiResources = uiResources;
    }

    public static MenuRulesPresenterFactory create(DaggerProvider<ErrorHandler> uiResources) {
        return new MenuRulesPresenterFactory(uiResources);
    }

    public static MenuRulesPresenter newInstance(ErrorHandler uiResources) {
        return new MenuRulesPresenter(uiResources);
    }

    /**
     * The provider is resolved on every call, so each get() returns a new presenter.
     */
    @Override
    public MenuRulesPresenter get() {
        return newInstance(uiResources.get());
    }
}
