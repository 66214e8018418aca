/*
 * Lists three outcomes of an access check, including a no-block case.
 */
package app.access.restriction

enum class BlockReason {
    REF_BLOCKED,
    LOCATION_BLOCKED,
    NO_BLOCK
}
