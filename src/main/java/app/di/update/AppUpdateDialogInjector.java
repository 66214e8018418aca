/*
 * Field injector that writes a DiComponent.AppUpdaterPresenterInjector into an AppUpdateDialog's
 * appUpdaterPresenterFactory field; OptionalUpdateDialogInjector does the same.
 */
package app.di.update;

import org.melvorix.slots.di.DiComponent;
import org.melvorix.slots.feature.update.presentation.AppUpdateDialog;

public final class AppUpdateDialogInjector {
    public static void injectPresenterFactory(AppUpdateDialog instance,
            DiComponent.AppUpdaterPresenterInjector presenterFactory) {
        instance.appUpdaterPresenterFactory = presenterFactory;
    }
}
