/*
 * Dagger Factory that produces an ActivationAlertPresenter from a model, a ProfileInteractor and
 * an ErrorHandler, all taken from providers. Unlike the router-based factories in this package, it
 * needs no caller input, so a component can obtain presenters through get() alone.
 */
package app.twofactor.di;

import javax.inject.Provider;

import dagger.internal.Factory;

import org.melvorix.slots.feature.authentication.twofactor.data.ActivationAlertModel;
import org.melvorix.slots.feature.authentication.twofactor.presentation.presenters.ActivationAlertPresenter;
import org.melvorix.ui_common.utils.ErrorHandler;

import profile.interactor.ProfileInteractor;

public final class ActivationAlertPresenterFactory implements Factory<ActivationAlertPresenter> {
    private final Provider<ActivationAlertModel> modelProvider;
    private final Provider<ProfileInteractor> settingsProvider;
    private final Provider<ErrorHandler> utilsProvider;

    public ActivationAlertPresenterFactory(Provider<ActivationAlertModel> modelProvider, Provider<ProfileInteractor> settingsProvider, Provider<ErrorHandler> utilsProvider) {
        this.modelProvider = modelProvider;
        this.settingsProvider = settingsProvider;
        this.utilsProvider = utilsProvider;
    }

    public static ActivationAlertPresenterFactory create(Provider<ActivationAlertModel> modelProvider, Provider<ProfileInteractor> settingsProvider, Provider<ErrorHandler> utilsProvider) {
        return new ActivationAlertPresenterFactory(modelProvider, settingsProvider, utilsProvider);
    }

    /**
     * Passes the three values, in order, to the presenter constructor without any checks.
     */
    public static ActivationAlertPresenter newInstance(ActivationAlertModel model, ProfileInteractor settings, ErrorHandler uti) {
        return new ActivationAlertPresenter(model, settings, uti);
    }

    @Override
    public ActivationAlertPresenter get() {
        // Each get() reads the three providers left to right and returns a new presenter; a throw
        // from one provider stops the rest.
        return newInstance(modelProvider.get(), settingsProvider.get(), utilsProvider.get());
    }
}
