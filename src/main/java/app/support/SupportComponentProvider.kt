/*
 * Single accessor through which callers obtain a SupportComponent.
 */
package app.support

interface SupportComponentProvider {
    fun getComponent(): SupportComponent
}
