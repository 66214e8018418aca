package module

import sms.SmsTypeMapper

/**
 * The activation type as the old phone activation screen keeps it in its arguments (TYPE) and
 * reads it back, over the mapper of the newer activation screen.
 */
object ActivationTypeMapper {

    fun fromType(type: Int): Int = SmsTypeMapper.toArgument(type)

    fun toType(argument: Int): Int = SmsTypeMapper.fromArgument(argument)
}
