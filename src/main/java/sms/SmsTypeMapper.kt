package sms

/**
 * The sms confirmation type (the Int code the activation screens compare) as it travels in a
 * fragment's arguments bundle, and back.
 */
object SmsTypeMapper {

    fun toArgument(type: Int): Int = type

    fun fromArgument(argument: Int): Int = argument
}
