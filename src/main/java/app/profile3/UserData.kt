/*
 * Holds a profile's identity and balance display strings. All six fields are compared by value in
 * equals, hashCode and toString.
 */
package app.profile3

class UserData(
    val profileId: String,
    private val balanceName: String,
    private val balanceId: String,
    val username: String,
    val balanceInfo: String,
    val currencySymbol: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserData) return false

        if (profileId != other.profileId) return false
        if (balanceName != other.balanceName) return false
        if (balanceId != other.balanceId) return false
        if (username != other.username) return false
        if (balanceInfo != other.balanceInfo) return false
        if (currencySymbol != other.currencySymbol) return false

        return true
    }

    override fun hashCode(): Int {
        // Every field that equals checks must be folded in here, so that equal objects produce the
        // same hash.
        var result = profileId.hashCode()
        result = 31 * result + balanceName.hashCode()
        result = 31 * result + balanceId.hashCode()
        result = 31 * result + username.hashCode()
        result = 31 * result + balanceInfo.hashCode()
        result = 31 * result + currencySymbol.hashCode()
        return result
    }

    /**
     * The output includes the private balance fields, which cannot be read any other way.
     */
    override fun toString(): String {
        return "UserData(profileId=$profileId, balanceName=$balanceName, balanceId=$balanceId, username=$username, balanceInfo=$balanceInfo, currencySymbol=$currencySymbol)"
    }
}
