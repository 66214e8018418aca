package activation

/** The activation a profile has (phone, mail, both), as the older screens name it. */
typealias ActivationMethod = com.melvorix.onexuser.data.models.user.UserActivationType
