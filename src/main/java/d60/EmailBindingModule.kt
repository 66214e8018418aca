package d60

/**
 * The binding step's temporary token and its guid, as the old email binding screen gets them in
 * its arguments (both empty when the screen asks for its own code).
 */
class EmailBindingData(val token: String, val guid: String)

/** The email binding screen's own input to its component (AppComponentFactory). */
class EmailBindingModule(val data: EmailBindingData)
