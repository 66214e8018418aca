package delegates

/** A fragment's Parcelable argument, read by key. */
typealias ProductPreference<T> = app.args.delegate.FragmentParcelableArgument<T>
