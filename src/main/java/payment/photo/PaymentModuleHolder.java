/*
 * An empty final class with no fields, constructors or methods of its own.
 */
package payment.photo;

public final class PaymentModuleHolder {}
