/*
 * Supplies the Boolean from CrystalModule.Companion.isDebugEnabled, evaluated and boxed on each
 * get; the single factory instance comes from a holder class initialized on first getInstance.
 */
package app.crystal.di;

import dagger.internal.Factory;

/**
 * Фабрика, предоставляющая флаг provideSwitchState из CrystalModule
 */
public final class ToggleFactory implements Factory<Boolean> {

    private static final class Holder {
        private static final ToggleFactory INSTANCE = new ToggleFactory();

        static ToggleFactory getInstance() {
            return INSTANCE;
        }
    }

    public static ToggleFactory getInstance() {
        return Holder.getInstance();
    }

    public static boolean provideSwitch() {
        return CrystalModule
            .Companion
            .isDebugEnabled();
    }

    @Override
    public Boolean get() {
        return provideSwitch();
    }

}
