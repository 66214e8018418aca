package arguments

/** The older name of the serializable fragment argument (an enum such as RestoreType). */
typealias ObjectArgument<T> = app.args.delegate.FragmentSerializableArgument<T>
