/*
 * Declares an empty module class with no fields, constructors or methods.
 */
package app.casino.di;

public final class CasinoModule {}
