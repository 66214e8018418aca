/*
 * A boolean test over two values whose test method may throw any Exception; it can be written as a
 * lambda.
 */
package app.rx.functions;

public interface ThrowingBiPredicate<T1, T2> {

    public boolean test(T1 first, T2 second) throws Exception;
}
