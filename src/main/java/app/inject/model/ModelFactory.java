/*
 * Hands out one shared ModelFactory through a holder class that is set up on the first
 * getInstance() call. get() and newModel() still build a new ProfileChangeMapper every time.
 */
package app.inject.model;

import dagger.internal.Factory;

public final class ModelFactory implements Factory<ProfileChangeMapper> {
    @Override
    public ProfileChangeMapper get() {
        return newModel();
    }

    public static ModelFactory getInstance() {
        return InstanceHolder.getInstance();
    }

    public static ProfileChangeMapper newModel() {
        return new ProfileChangeMapper();
    }

    private static final class InstanceHolder {
        private static final ModelFactory instance = new ModelFactory();

        static ModelFactory getInstance() {
            return instance;
        }
    }
}
