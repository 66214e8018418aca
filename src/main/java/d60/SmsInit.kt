package d60

/**
 * The start of the old phone activation presenter (profile.main.activation.sms), built from its
 * screen's arguments. The presenter makes its first temporary token from (token, phone), in the
 * order of the token (guid, token), as the newer activation presenter builds it from its SmsInit
 * (guid, token): [token] holds the guid and [phone] the token. [type] is the activation type and
 * [newPhone] a new phone waiting for its code.
 */
class SmsInit(
    val token: String,
    val phone: String,
    val type: Int,
    val newPhone: String,
)
