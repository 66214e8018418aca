/*
 * Lets callers attach or detach the Navigator that CommandBuffer delivers to.
 */
package navigation

interface NavigatorHolder {

    fun setNavigator(navigator: Navigator)

    fun removeNavigator()
}
