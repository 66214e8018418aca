package runtime

/**
 * A function that reports its number of parameters.
 */

interface FunctionWithArity<out R> : kotlin.Function<R> {
    /**
     * The number of parameters of the function.
     */
    val arity: Int
}
