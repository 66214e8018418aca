package y90

/** The older import name of the string fragment argument. */
typealias StringArgument = app.args.delegate.FragmentStringArgument
