package keno;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.drarorix.gamesmodel.common.configs.TorsaRiaType;

/**
 * Provides the game type of {@link KenoGame}
 */

public final class RepositoryServiceProvider implements Factory<TorsaRiaType> {
    /**
     * Held directly rather than behind a Provider, so getGameType() is asked again on every get().
     */
    private final KenoGame dependency;

    /**
     * Dependency constructor
     * @param dependency source of the game type
     */
    public RepositoryServiceProvider(KenoGame dependency) {
        this.dependency = dependency;
    }

    /**
     * Creates a factory
     * @param dependency source of the game type
     * @return new factory
     */
    public static RepositoryServiceProvider create(KenoGame dependency) {
        return new RepositoryServiceProvider(dependency);
    }

    /**
     * Returns the game type of the dependency, checked for null
     * @param dependency source of the game type
     * @return game type
     */
    public static TorsaRiaType provideService(KenoGame dependency) {
        // checkNotNullFromProvides throws if getGameType() returns null, so a missing game type
        // fails at injection time instead of later.
        return Preconditions.checkNotNullFromProvides(dependency.getGameType());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public TorsaRiaType get() {
        return provideService(dependency);
    }
}
