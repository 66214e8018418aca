package arguments

/** A Serializable (enum included) fragment argument read and written as a delegated property. */
typealias SerializableArgument<T> = app.args.delegate.FragmentSerializableArgument<T>
