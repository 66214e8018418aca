/*
 * Supplies CommandHolder objects from the module's provideCommandHolder, throwing on a null
 * result. getInstance shares one factory object through a lazily initialized holder class.
 */
package org.melvorix.slots.di;

import app.commands.CommandHolder;

public final class CommandHolderFactory implements dagger.internal.Factory<CommandHolder> {
    public static CommandHolderFactory getInstance() {
        return CommandHolderFactory.SingletonHolder.getInstance();
    }

    public static CommandHolder provideInstance() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(AppBindingsModule.providers.provideCommandHolder());
    }

    @Override
    public CommandHolder get() {
        return provideInstance();
    }

    /**
     * JVM class initialization builds the instance on first access, which makes it lazy and thread
     * safe without locks.
     */
    private static final class SingletonHolder {
        private static final CommandHolderFactory instance = new CommandHolderFactory();

        static CommandHolderFactory getInstance() {
            return CommandHolderFactory.SingletonHolder.instance;
        }
    }
}
