/*
 * Supplies a Boolean flag from CrystalModule.Companion.isFeatureEnabled, read anew and boxed on
 * every get. The single factory instance lives in a holder class that the JVM initializes on first
 * getInstance, which makes that creation thread-safe.
 */
package app.crystal.di;

import dagger.internal.Factory;

/**
 * Фабрика, предоставляющая флаг provideFlag из CrystalModule
 */
public final class FeatureFlagFactory implements Factory<Boolean> {

    private static final class Holder {
        private static final FeatureFlagFactory INSTANCE = new FeatureFlagFactory();

        static FeatureFlagFactory getInstance() {
            return INSTANCE;
        }
    }

    public static FeatureFlagFactory getInstance() {
        return Holder.getInstance();
    }

    public static boolean provideFlag() {
        return CrystalModule
            .Companion
            .isFeatureEnabled();
    }

    @Override
    public Boolean get() {
        return provideFlag();
    }

}
