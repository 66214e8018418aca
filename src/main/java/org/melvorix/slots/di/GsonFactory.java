/*
 * Supplies the Gson binding from AppBindingsModule.providers.provideGson, null-checked, through a
 * single shared factory that getInstance returns.
 */
package org.melvorix.slots.di;

import com.google.gson.Gson;
import dagger.internal.Factory;

public final class GsonFactory implements Factory<Gson> {
    @Override // javax.inject.Provider
    public Gson get() {
        return provide();
    }

    public static GsonFactory getInstance() {
        return InstanceHolder.getInstance();
    }

    public static Gson provide() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideGson());
    }

    /**
     * The JVM initialises this holder on first access, so INSTANCE is created once per class
     * loader.
     */
    private static final class InstanceHolder {
        private static final GsonFactory INSTANCE = new GsonFactory();

        static GsonFactory getInstance() {
            return INSTANCE;
        }
    }
}
