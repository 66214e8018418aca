package org.melvorix.slots.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import game.GameRepository;
import user.reaction.UserReactionRepository;
import app.task.state.TaskState;

public final class GameRepositoryFactory implements Factory<GameRepository> {
    /**
     * Builds a GameRepository from the TaskState and the UserReactionRepository. A null result
     * throws NullPointerException.
     */
    public static GameRepository provideGameRepository(TaskState taskState, UserReactionRepository userReactionRepository) {
        return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideGameRepository(taskState, userReactionRepository));
    }
}
