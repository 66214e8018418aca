/*
 * Supplies the state's TorsaRiaType game type as a Factory, and the component uses it as
 * zsProvider.
 */
package app.garroto;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResultProvider implements Factory<TorsaRiaType> {
    private final CrownAndAnchorState source;

    public ResultProvider(CrownAndAnchorState source) {
        this.source = source;
    }

    /**
     * Each read passes the state's game type through Preconditions.checkNotNullFromProvides; nothing is stored here.
     */
    @Override
    public TorsaRiaType get() {
        return readResult(source);
    }

    /**
     * A null game type throws a NullPointerException at the first read, not when the component is
     * built.
     */
    public static TorsaRiaType readResult(CrownAndAnchorState source) {
        return Preconditions.checkNotNullFromProvides(source.getGameType());
    }

    public static ResultProvider create(CrownAndAnchorState source) {
        return new ResultProvider(source);
    }
}
