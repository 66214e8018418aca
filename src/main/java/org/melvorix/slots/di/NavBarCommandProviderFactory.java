/*
 * Supplies a NavBarCommandProvider from the no-argument
 * AppModule.Companion.provideNavBarCommandProvider. create() returns one shared factory from a
 * nested holder class rather than a new object.
 */
package org.melvorix.slots.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import org.melvorix.slots.navigation.NavBarCommandProvider;

public final class NavBarCommandProviderFactory implements Factory<NavBarCommandProvider> {
    @Override
    public NavBarCommandProvider get() {
        return provideNavigator();
    }

    public static NavBarCommandProvider provideNavigator() {
        return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideNavBarCommandProvider());
    }

    public static NavBarCommandProviderFactory create() {
        return Holder.getInstance();
    }

    // Lazily initialised singleton instance of the factory.
    private static final class Holder {
        /**
         * The JVM initializes this once, on first use of Holder, so every create() call, from any
         * thread, gets this same object.
         */
        private static final NavBarCommandProviderFactory INSTANCE = new NavBarCommandProviderFactory();

        static NavBarCommandProviderFactory getInstance() {
            return INSTANCE;
        }
    }
}
