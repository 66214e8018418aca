package app.bet2

interface StringFormatter {
    /**
     * Fills the placeholders of the resource resId from formatArgs, in order.
     */
    fun format(
        resId: Int,
        vararg formatArgs: Any
    ): String

    fun getString(resId: Int): String

    /** [format] under the name the game screens call with arguments. */
    fun getString(resId: Int, vararg formatArgs: Any): String = format(resId, *formatArgs)

    /** [format] under the name the cell game screens call. */
    fun getFormattedString(resId: Int, vararg formatArgs: Any): String = format(resId, *formatArgs)
}
