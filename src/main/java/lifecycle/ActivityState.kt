package lifecycle

/**
 * Where a tracked activity stands in its lifecycle; a tracker starts at Destroyed, before any
 * activity has been created.
 */
enum class ActivityState {
    Destroyed
}
