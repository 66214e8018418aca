package app.vip.cashback

/**
 * Only keeps a VelnoRioLevelMapper and declares no members of its own.
 */
class VelnoRioLevelHolder(
    private val velnoRioLevelMapper: VelnoRioLevelMapper,
)
