/*
 * Fills the two injected fields of ElmeVikFragment by direct assignment: the presenter-building
 * subcomponent and a DateFormatter. The methods touch separate fields, so their call order does
 * not matter, and each call overwrites any earlier value.
 */
package app.elmevik.settings;

import androidx.annotation.NonNull;

import com.melvorix.onexcore.utils.DateFormatter;

import app.di.component.ProfileFragmentInjector;

import org.melvorix.slots.feature.account.security.elmevik.presentation.ElmeVikFragment;

public final class ElmeVikFragmentInjector {
    /**
     * Writes straight into the fragment's fields from another package, so
     * elmeVikPresenterFactory and dateFormatter must stay public.
     */
    public static void injectFirstDependency(
            @NonNull ElmeVikFragment instance,
            @NonNull ProfileFragmentInjector.ElmeVikSubcomponent dependency) {
        instance.elmeVikPresenterFactory = dependency;
    }

    public static void injectSecondDependency(
            @NonNull ElmeVikFragment instance,
            @NonNull DateFormatter dependency) {
        instance.dateFormatter = dependency;
    }
}
