package arguments

/** A String fragment argument read and written as a delegated property. */
typealias StringArgument = app.args.delegate.FragmentStringArgument
