/*
 * Two-state flag telling whether something is active or not.
 */
package casino.cases2

enum class ActiveState {
    NOACTIVE,
    ACTIVE,
}
