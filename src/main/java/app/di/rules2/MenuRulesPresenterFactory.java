/*
 * Supplies MenuRulesPresenter to Dagger from a single ErrorHandler provider, stored under the name
 * uiResources. get resolves the ErrorHandler and passes it to newInstance, which calls the
 * presenter constructor.
 */
package app.di.rules2;

import com.melvorix.torsaria.features.rules.presenters.MenuRulesPresenter;

import javax.inject.Provider;

import dagger.internal.Factory;

import org.melvorix.ui_common.utils.ErrorHandler;

public final class MenuRulesPresenterFactory implements Factory<MenuRulesPresenter> {

    private final Provider<ErrorHandler> uiResources;

    public MenuRulesPresenterFactory(Provider<ErrorHandler> uiResources) {
        this.uiResources = uiResources;
    }

    public static MenuRulesPresenterFactory create(Provider<ErrorHandler> uiResources) {
        return new MenuRulesPresenterFactory(uiResources);
    }

    public static MenuRulesPresenter newInstance(ErrorHandler uiResources) {
        return new MenuRulesPresenter(uiResources);
    }

    @Override
    public MenuRulesPresenter get() {
        // The presenter is built anew on each call. Only the ErrorHandler may be shared, depending
        // on how it is bound.
        return newInstance(uiResources.get());
    }
}
