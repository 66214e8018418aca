/*
 * Declares an empty final class with no members, so it supplies no bindings or state.
 */
package app.factory.addwallet;

public final class AddWalletModule {}
