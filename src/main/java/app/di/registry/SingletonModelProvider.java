/*
 * A stateless Factory whose single instance is created lazily by the nested Holder class on the
 * first getInstance(). Class initialization runs only once, so no locking is needed. get() still
 * builds a new ResponseMapper on every call.
 */
package app.di.registry;

import dagger.internal.Factory;

public final class SingletonModelProvider implements Factory<ResponseMapper> {

    public static SingletonModelProvider getInstance(){
        return Holder.getInstance();
    }

    public static ResponseMapper newInstance(){
        return new ResponseMapper();
    }

    @Override
    public ResponseMapper get(){
        return newInstance();
    }

    private static final class Holder {
        private static final SingletonModelProvider instance = new SingletonModelProvider();

        static SingletonModelProvider getInstance() { return instance; }
    }
}
