package activation

/** The older import name of the account activation type (ProfileInfo.activationType). */
typealias ActivationType = com.melvorix.onexuser.data.models.user.UserActivationType
