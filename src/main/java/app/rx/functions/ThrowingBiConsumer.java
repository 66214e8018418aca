/*
 * A callback that takes two values, returns nothing, and may throw any Exception; it can be
 * written as a lambda.
 */
package app.rx.functions;

public interface ThrowingBiConsumer<T1, T2> {

    public void accept(T1 first, T2 second) throws Exception;
}
