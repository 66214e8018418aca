package app.account3

import com.melvorix.onexuser.data.models.profile.registerbonuses.RegisterBonus

/**
 * A bonus offered at registration. The server's default bonus counts as the active one.
 */
class Bonus(
    val id: Int,
    val name: String,
    val description: String,
    private val defaultBonus: Boolean
) {
    constructor(bonus: RegisterBonus) : this(bonus.id, bonus.title, bonus.description, bonus.isDefaultBonus)

    fun isActive(): Boolean = defaultBonus
}
