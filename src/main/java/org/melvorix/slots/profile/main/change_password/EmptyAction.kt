package org.melvorix.slots.profile.main.change_password

/**
 * No-op default for the fragment's text-change callback before any step.
 */
internal object EmptyAction : () -> (Unit) {
    override fun invoke() {}
}
