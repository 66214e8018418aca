/*
 * Supplies a RootRouterHolder from the no-argument AppModule.Companion.provideRootRouterHolder.
 * getInstance() returns one shared factory object kept in a nested holder class.
 */
package org.melvorix.slots.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import org.melvorix.ui_common.router.RootRouterHolder;

public final class RootRouterHolderFactory implements Factory<RootRouterHolder> {
    @Override
    public RootRouterHolder get() {
        return provideRouterProvider();
    }

    public static RootRouterHolder provideRouterProvider() {
        return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideRootRouterHolder());
    }

    public static RootRouterHolderFactory getInstance() {
        return Holder.getInstance();
    }

    // Lazily initialised singleton instance of the factory.
    private static final class Holder {
        /**
         * The JVM builds this once, the first time Holder is touched, so every getInstance() call
         * returns the same factory.
         */
        private static final RootRouterHolderFactory INSTANCE = new RootRouterHolderFactory();

        static RootRouterHolderFactory getInstance() {
            return INSTANCE;
        }
    }
}
