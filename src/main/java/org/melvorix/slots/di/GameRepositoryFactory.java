/*
 * Builds a GameRepository from a TaskState and a UserReactionRepository via
 * AppModule.Companion.provideGameRepository. get() resolves both Providers on each call, TaskState
 * first, then calls the static provideGameRepository, which rejects a null result with
 * NullPointerException.
 */
package org.melvorix.slots.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import game.GameRepository;
import user.reaction.UserReactionRepository;
import app.task.state.TaskState;
import javax.inject.Provider;

public final class GameRepositoryFactory implements Factory<GameRepository> {
    private final Provider<TaskState> taskStateProvider;
    private final Provider<UserReactionRepository> userReactionRepositoryProvider;

    public GameRepositoryFactory(Provider<TaskState> taskStateProvider, Provider<UserReactionRepository> userReactionRepositoryProvider) {
        this.taskStateProvider = taskStateProvider;
        this.userReactionRepositoryProvider = userReactionRepositoryProvider;
    }

    @Override
    public GameRepository get() {
        // Arguments are evaluated left to right, so if the TaskState Provider throws, the reaction
        // repository is never requested.
        return provideGameRepository(taskStateProvider.get(), userReactionRepositoryProvider.get());
    }

    public static GameRepository provideGameRepository(TaskState taskState, UserReactionRepository userReactionRepository) {
        return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideGameRepository(taskState, userReactionRepository));
    }
}
