package arguments

/** A Boolean fragment argument read and written as a delegated property. */
typealias BooleanArgument = app.args.delegate.FragmentBooleanArgument
