/*
 * Declares a final class that has no members of its own.
 */
package app.core.di;

public final class GameStubF {}
