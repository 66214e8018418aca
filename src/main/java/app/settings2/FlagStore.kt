/*
 * Contract to read and set a visibility flag, and to set an enabled flag.
 */
package app.settings2

interface FlagStore {

    fun isVisible(): Boolean

    fun setVisible(isVisible: Boolean)

    fun setEnabled(isEnabled: Boolean)
}
