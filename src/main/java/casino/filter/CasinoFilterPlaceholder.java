/*
 * Declares an empty final class with no members or behaviour.
 */
package casino.filter;

public final class CasinoFilterPlaceholder {
}
