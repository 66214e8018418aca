/*
 * Empty final class: no fields, methods or declared constructor.
 */
package app.auth.twofactor;

public final class TwoFactorComponentStub {}
