/*
 * Keeps one factory in a holder class, created when create() first runs; get() and newInstance()
 * return a new RecoveryData each time, with no arguments.
 */
package noarg;

import dagger.internal.Factory;

public final class NoArgProvider implements Factory<RecoveryData> {

    private static final class NoArgHolder {
        private static final NoArgProvider instance = new NoArgProvider();

        static NoArgProvider getInstance() {
            return instance;
        }
    }

    public static NoArgProvider create() {
        return NoArgHolder.getInstance();
    }

    public static RecoveryData newInstance() {
        return new RecoveryData();
    }

    @Override
    public RecoveryData get() {
        return newInstance();
    }
}
