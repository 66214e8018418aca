package module

/**
 * The old phone activation screen's arguments (profile.main.activation.sms.ActivationBySmsFragment):
 * the temporary token and its guid, the activation type and a new phone waiting for its code.
 */
class ActivationSmsParams(
    val token: String,
    val guid: String,
    val type: Int,
    val newPhone: String,
)

/** The old phone activation screen's own input to its component (component.AppComponentFactory). */
class ActivationSmsModule(val params: ActivationSmsParams)
