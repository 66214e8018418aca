/*
 * Supplies AppSession objects by calling the module's provideAppSession and throwing
 * NullPointerException if it returns null. A single shared factory object is handed out by
 * getInstance through a lazily loaded holder class.
 */
package org.melvorix.slots.di;

import app.session.AppSession;

public final class AppSessionFactory implements dagger.internal.Factory<AppSession> {
    public static AppSession provideInstance() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideAppSession());
    }

    public static AppSessionFactory getInstance() {
        return AppSessionFactory.SingletonHolder.getInstance();
    }

    @Override
    public AppSession get() {
        return provideInstance();
    }

    /**
     * The JVM initializes this holder class on the first getInstance call, so the shared factory
     * is built lazily, once, and without explicit locking.
     */
    private static final class SingletonHolder {
        private static final AppSessionFactory instance = new AppSessionFactory();

        static AppSessionFactory getInstance() {
            return AppSessionFactory.SingletonHolder.instance;
        }
    }
}
