package delegates

/** A fragment's Int argument, read by key. */
typealias IntPreference = app.args.delegate.FragmentIntArgument
