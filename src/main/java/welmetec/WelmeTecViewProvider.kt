/*
 * Gives access to a WelmeTecView implementation for code that needs one.
 */
package welmetec

interface WelmeTecViewProvider {

    fun getWelmeTecView(): WelmeTecView
}
