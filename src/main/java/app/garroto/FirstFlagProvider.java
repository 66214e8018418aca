/*
 * Supplies the state's getEnabled() value as a Boolean, reading it again on every get() rather
 * than storing it.
 */
package app.garroto;

import dagger.internal.Factory;

public final class FirstFlagProvider implements Factory<Boolean> {
    private final CrownAndAnchorState source;

    public FirstFlagProvider(CrownAndAnchorState source) {
        this.source = source;
    }

    @Override
    public Boolean get() {
        return readFirstFlag(source);
    }

    /**
     * Unboxing happens here, so get() returns a boxed copy of the primitive value.
     */
    public static boolean readFirstFlag(CrownAndAnchorState source) {
        return source.getEnabled();
    }

    public static FirstFlagProvider create(CrownAndAnchorState source) {
        return new FirstFlagProvider(source);
    }
}
