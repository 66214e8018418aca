package arguments

/** A Long fragment argument read and written as a delegated property. */
typealias LongArgument = app.args.delegate.FragmentLongArgument
