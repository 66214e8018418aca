/*
 * Supplies a LocaleInteractor from AppModule.Companion.provideLocaleInteractor, which needs no
 * inputs. Both get() and the static provideLocaleInteractor throw NullPointerException on a null
 * result.
 */
package org.melvorix.slots.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import org.melvorix.slots.settings.language.LocaleInteractor;

public final class LocaleInteractorFactory implements Factory<LocaleInteractor> {
    public static LocaleInteractor provideLocaleInteractor() {
        return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideLocaleInteractor());
    }

    @Override
    public LocaleInteractor get() {
        return provideLocaleInteractor();
    }
}
