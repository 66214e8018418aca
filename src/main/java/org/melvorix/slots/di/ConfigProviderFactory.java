/*
 * Supplies a TaskState from AppModule.Companion.provideTaskState, with no dependencies. A null
 * result throws NullPointerException in both get() and provideConfig.
 */
package org.melvorix.slots.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.task.state.TaskState;

public final class ConfigProviderFactory implements Factory<TaskState> {
    @Override
    public TaskState get() {
        return provideConfig();
    }

    public static TaskState provideConfig() {
        return Preconditions.checkNotNullFromProvides(AppModule.Companion.provideTaskState());
    }
}
