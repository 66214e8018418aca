/*
 * Declares an empty final class with no fields or methods.
 */
package app.di.jackpot3;

public final class JackpotComponentHolder {
}
