package fragmentargs

/*
 * The fragment argument delegates under the names the older restore screens import.
 */

typealias StringArgument = app.args.delegate.FragmentStringArgument

typealias LongArgument = app.args.delegate.FragmentLongArgument

/** An enum argument, kept as Serializable like any enum. */
typealias EnumArgument<T> = app.args.delegate.FragmentSerializableArgument<T>

typealias SerializableArgument<T> = app.args.delegate.FragmentSerializableArgument<T>
