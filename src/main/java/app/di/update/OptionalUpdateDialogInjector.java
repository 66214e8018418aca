/*
 * Field injector that writes a DiComponent.AppUpdaterPresenterInjector into an
 * OptionalUpdateDialog's appUpdaterPresenterFactory field, as AppUpdateDialogInjector does for
 * AppUpdateDialog.
 */
package app.di.update;

import org.melvorix.slots.di.DiComponent;
import org.melvorix.slots.feature.update.presentation.OptionalUpdateDialog;

public final class OptionalUpdateDialogInjector {
    public static void injectPresenterFactory(OptionalUpdateDialog instance,
            DiComponent.AppUpdaterPresenterInjector presenterFactory) {
        instance.appUpdaterPresenterFactory = presenterFactory;
    }
}
