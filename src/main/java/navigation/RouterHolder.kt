/*
 * Pairs a router with its CommandBuffer. The buffer is exposed as a NavigatorHolder so a navigator
 * can be attached to it. Because the constructor is private, instances come only from the
 * companion factory.
 */
package navigation

class RouterHolder<T : BaseRouter> private constructor(val router: T) {

    val navigator: NavigatorHolder
        get() = router.commandQueue

    companion object RouterFactory {

        fun createMainRouter(): RouterHolder<MainRouter> {
            return createRouter(MainRouter())
        }

        /**
         * Generic form of the factory, for any BaseRouter subclass.
         */
        fun <T : BaseRouter> createRouter(customRouter: T): RouterHolder<T> {
            return RouterHolder(customRouter)
        }
    }
}
