/*
 * Stages a GameResponse can report through its stage field.
 */
package app.game2

enum class Stage {
    FIRST_STAGE,
    SECOND_STAGE,
    FINISHED
}
