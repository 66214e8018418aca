/*
 * Resolves string resource ids to text, either plain or formatted with arguments.
 */
package app.ui

interface StringResources {
    fun getString(resId: Int): String
    fun getFormattedString(resId: Int, vararg args: Any): String
}
