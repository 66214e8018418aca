/*
 * Supplies a PhoneMaskRepository from the no-argument
 * AppModule.Companion.providePhoneMaskRepository. getInstance() hands out one shared factory held
 * by a nested class, and the static provideNotification rejects a null result.
 */
package org.melvorix.slots.di;

import app.countries.PhoneMaskRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationFactory implements Factory<PhoneMaskRepository> {
    @Override
    public PhoneMaskRepository get() {
        return provideNotification();
    }

    public static PhoneMaskRepository provideNotification() {
        return Preconditions.checkNotNullFromProvides(AppModule.Companion.providePhoneMaskRepository());
    }

    public static NotificationFactory getInstance() {
        return Holder.getInstance();
    }

    // Lazily initialised singleton instance of the factory.
    private static final class Holder {
        /**
         * Created by the JVM on first use of Holder, so all getInstance() calls return this one
         * object.
         */
        private static final NotificationFactory INSTANCE = new NotificationFactory();

        static NotificationFactory getInstance() {
            return INSTANCE;
        }
    }
}
