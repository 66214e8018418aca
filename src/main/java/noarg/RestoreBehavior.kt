/*
 * Enumerates the modes stored in RecoveryData, and DEFAULT is the value that reset restores.
 */
package noarg

enum class RestoreBehavior {
    DEFAULT,
    FROM_REGISTRATION,
    FROM_CHANGE_PASSWORD,
    FROM_RESTORE
}
