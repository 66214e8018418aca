/*
 * Dagger factory for a String taken from the AnswerIdHolder's getAnswerId, read again on every
 * get.
 */
package privelio.di;

public final class SupportUrlProvider implements dagger.internal.Factory<String> {
    private final AnswerIdHolder module;

    public SupportUrlProvider(AnswerIdHolder module) {
        this.module = module;
    }

    public static SupportUrlProvider create(AnswerIdHolder module) {
        return new SupportUrlProvider(module);
    }

    /**
     * Returns the holder's answer id unchanged. A null id throws a NullPointerException.
     */
    public static String provideUrl(AnswerIdHolder module) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.getAnswerId());
    }

    @Override
    public String get() {
        return provideUrl(this.module);
    }
}
