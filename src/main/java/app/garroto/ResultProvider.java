package app.garroto;

import gametype.GameType;
import ku.c_2;
import ku.f_2;

public final class ResultProvider implements c_2<GameType> {
    private final CrownAndAnchorState source;

    public ResultProvider(CrownAndAnchorState source) {
        this.source = source;
    }

    /**
     * Each read passes the state's game type through f_2.f; nothing is stored here.
     */
    @Override
    public GameType get() {
        return readResult(source);
    }

    public static GameType readResult(CrownAndAnchorState source) {
        return f_2.f(source.getGameType());
    }

    public static ResultProvider create(CrownAndAnchorState source) {
        return new ResultProvider(source);
    }
}
