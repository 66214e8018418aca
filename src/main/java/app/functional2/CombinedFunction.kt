package app.functional2

import hv.Invocable

/**
 * Callable both through vararg invoke and through Invocable.
 */
interface CombinedFunction<R> :
    VarargFunction<R>,
    Invocable<R> {
}
