package args

/** A Parcelable fragment argument read and written as a delegated property. */
typealias ParcelableArgument<B> = app.args.delegate.FragmentParcelableArgument<B>
