/*
 * Supplies a boolean on demand; getAsBoolean may throw any Exception, and it can be written as a
 * lambda.
 */
package app.rx.functions;

public interface ThrowingBooleanSupplier {

    public boolean getAsBoolean() throws Exception;
}
