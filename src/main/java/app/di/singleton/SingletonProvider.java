/*
 * A stateless Factory for GameSearchHelper whose one instance lives in the nested Holder and is
 * created when getInstance() first touches it. get() still returns a fresh GameSearchHelper each
 * time.
 */
package app.di.singleton;

import dagger.internal.Factory;

public final class SingletonProvider implements Factory<GameSearchHelper> {

    public static SingletonProvider getInstance(){
        return Holder.getInstance();
    }

    public static GameSearchHelper newInstance(){
        return new GameSearchHelper();
    }

    @Override
    public GameSearchHelper get(){
        return newInstance();
    }

    private static final class Holder {
        private static final SingletonProvider instance = new SingletonProvider();

        static SingletonProvider getInstance() { return instance; }
    }
}
