/*
 * Declares an empty final class with no fields or methods.
 */
package app.yahtzee;

public final class YahtzeeModule {
}
