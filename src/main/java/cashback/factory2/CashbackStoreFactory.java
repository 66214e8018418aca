/*
 * Dagger factory for BingoFieldMapper with no dependencies. The factory is one shared instance,
 * while get and provideStore build a new BingoFieldMapper on every call.
 */
package cashback.factory2;

import dagger.internal.Factory;

public final class CashbackStoreFactory implements Factory<BingoFieldMapper> {
    /**
     * The holder class is initialized only when create first reaches it, so Java's
     * class-initialization rules create INSTANCE lazily and exactly once.
     */
    private static final class InstanceHolder {
        private static final CashbackStoreFactory INSTANCE = new CashbackStoreFactory();

        static CashbackStoreFactory instance() {
            return INSTANCE;
        }
    }

    public static CashbackStoreFactory create() {
        return InstanceHolder.instance();
    }

    public static BingoFieldMapper provideStore() {
        return new BingoFieldMapper();
    }

    @Override
    public BingoFieldMapper get() {
        return provideStore();
    }
}
