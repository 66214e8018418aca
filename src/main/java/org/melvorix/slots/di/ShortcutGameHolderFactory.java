/*
 * Supplies ShortcutGameHolder objects from the module's provideShortcutGameHolder, throwing on a
 * null result. getInstance hands out one factory object through a lazily loaded holder class.
 */
package org.melvorix.slots.di;

import app.shortcut.ShortcutGameHolder;

public final class ShortcutGameHolderFactory implements dagger.internal.Factory<ShortcutGameHolder> {
    public static ShortcutGameHolderFactory getInstance() {
        return ShortcutGameHolderFactory.SingletonHolder.getInstance();
    }

    public static ShortcutGameHolder provideInstance() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideShortcutGameHolder());
    }

    @Override
    public ShortcutGameHolder get() {
        return provideInstance();
    }

    /**
     * The JVM loads this holder on the first getInstance call, so the single factory is created
     * lazily and thread-safely.
     */
    private static final class SingletonHolder {
        private static final ShortcutGameHolderFactory instance = new ShortcutGameHolderFactory();

        static ShortcutGameHolderFactory getInstance() {
            return ShortcutGameHolderFactory.SingletonHolder.instance;
        }
    }
}
