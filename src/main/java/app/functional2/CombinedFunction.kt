package app.functional2

import kotlin.Function

/**
 * Callable both through vararg invoke and through Function.
 */
interface CombinedFunction<R> :
    VarargFunction<R>,
    Function<R> {
}
