/*
 * Implements FlagStore by keeping visibility in an in-memory ToggleHolder and the enabled flag in
 * preferences. setEnabled writes the same key that isPushProphylaxis reads.
 */
package app.prophylaxis

import app.flags.ToggleHolder
import app.prefs2.UnsecurePreferences
import app.settings2.FlagStore

class ProphylaxisStatusRepository(
    private val prefs: UnsecurePreferences,
    private val prophylaxisDataSource: ToggleHolder,
) : FlagStore {

    override fun setVisible(value: Boolean) {
        prophylaxisDataSource.enabled = value
    }

    override fun isVisible(): Boolean {
        return prophylaxisDataSource.enabled
    }

    override fun setEnabled(value: Boolean) {
        prefs.putBoolean(PUSH_PROPHYLAXIS, value)
    }

    /**
     * When the key was never written, the result is whatever UnsecurePreferences.getBoolean
     * returns by default.
     */
    fun isPushProphylaxis() = prefs.getBoolean(PUSH_PROPHYLAXIS)

    companion object {
        private const val PUSH_PROPHYLAXIS = "is_push_prophylaxis"
    }
}
