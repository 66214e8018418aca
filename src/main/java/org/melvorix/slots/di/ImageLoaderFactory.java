/*
 * Supplies a ValueFormatter from AppModule.Companion.provideValueFormatter, which takes no inputs.
 * getInstance() returns one shared factory held in a nested class.
 */
package org.melvorix.slots.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.files.ValueFormatter;

public final class ImageLoaderFactory implements Factory<ValueFormatter> {
    @Override
    public ValueFormatter get() {
        return provideImageLoader();
    }

    public static ValueFormatter provideImageLoader() {
        return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideValueFormatter());
    }

    public static ImageLoaderFactory getInstance() {
        return Holder.getInstance();
    }

    // Lazily initialised singleton instance of the factory.
    private static final class Holder {
        /**
         * The JVM runs this initializer once, when Holder is first used, so every getInstance()
         * call, from any thread, sees this same instance without locking.
         */
        private static final ImageLoaderFactory INSTANCE = new ImageLoaderFactory();

        static ImageLoaderFactory getInstance() {
            return INSTANCE;
        }
    }
}
