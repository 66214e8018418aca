package app.vip.cashback

/**
 * Only keeps a VelnoRioLevelMapper and declares no members of its own.
 */
class VelnoRioLevelStore(
    private val velnoRioLevelMapper: VelnoRioLevelMapper,
)
