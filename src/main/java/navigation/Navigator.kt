/*
 * Receives the batches of commands that CommandBuffer hands over.
 */
package navigation

interface Navigator {

    fun execute(commands: Array<out Command>)
}
