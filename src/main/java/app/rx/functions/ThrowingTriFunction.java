/*
 * Maps three inputs to one result; apply may throw any Exception, and it can be written as a
 * lambda.
 */
package app.rx.functions;

public interface ThrowingTriFunction<T1, T2, T3, R> {

    public R apply(T1 first, T2 second, T3 third) throws Exception;
}
