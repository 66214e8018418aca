/*
 * Maps one input to one result; apply may throw any Exception, and it can be written as a lambda.
 */
package app.rx.functions;

public interface ThrowingFunction<T, R> {

    public R apply(T value) throws Exception;
}
