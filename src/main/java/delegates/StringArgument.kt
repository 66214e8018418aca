package delegates

/** A fragment's String argument, read by key. */
typealias StringArgument = app.args.delegate.FragmentStringArgument
