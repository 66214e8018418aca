/*
 * Supplies the state's getSelected() value as a Boolean, reading it on every get() and storing
 * nothing.
 */
package app.garroto;

import dagger.internal.Factory;

public final class SecondFlagProvider implements Factory<Boolean> {
    private final CrownAndAnchorState source;

    public SecondFlagProvider(CrownAndAnchorState source) {
        this.source = source;
    }

    @Override
    public Boolean get() {
        return readSecondFlag(source);
    }

    public static boolean readSecondFlag(CrownAndAnchorState source) {
        return source.getSelected();
    }

    public static SecondFlagProvider create(CrownAndAnchorState source) {
        return new SecondFlagProvider(source);
    }
}
