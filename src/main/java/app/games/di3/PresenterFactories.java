/*
 * Holds no fields or methods, so it adds no behavior to this package.
 */
package app.games.di3;

public final class PresenterFactories {
}
