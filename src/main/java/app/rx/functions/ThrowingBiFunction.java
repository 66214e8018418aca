/*
 * Maps two inputs to one result; apply may throw any Exception, and it can be written as a lambda.
 */
package app.rx.functions;

public interface ThrowingBiFunction<T1, T2, R> {

    public R apply(T1 first, T2 second) throws Exception;
}
