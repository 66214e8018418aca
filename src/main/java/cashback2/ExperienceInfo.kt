package cashback2

import cashback3.CashbackGetExperienceResponse
import vip.cashback.VipLevel

/**
 * The user's cashback experience, level and cashback percent (the experience and auth-info answers
 * together).
 */
class ExperienceInfo(
    val experience: Double,
    val level: VipLevel,
    val percent: Double
) {
    constructor(experience: CashbackGetExperienceResponse, otherInfo: CashbackInfo) : this(
        experience.experience,
        experience.userLevel,
        otherInfo.percent
    )
}
