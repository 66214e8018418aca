package runtime

import java.io.Serializable

/**
 * A base class for lambdas.
 *
 * @param arity the number of parameters of the lambda.
 */
abstract class Lambda<out R>(override val arity: Int) : FunctionWithArity<R>, Serializable {
    /**
     * The text form comes from LambdaRenderer, not from the default Object toString.
     */
    override fun toString(): String = LambdaRenderer.renderLambdaToString(this)
}
