package arguments

/** A LongArray fragment argument read and written as a delegated property. */
typealias LongArrayArgument = app.args.delegate.FragmentLongArrayArgument
