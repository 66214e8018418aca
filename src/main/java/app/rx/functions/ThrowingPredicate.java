/*
 * A boolean test over one value that may throw any Exception; it can be written as a lambda.
 */
package app.rx.functions;

public interface ThrowingPredicate<T> {

    public boolean test(T t) throws Exception;

}
