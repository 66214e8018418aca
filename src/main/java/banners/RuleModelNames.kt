package banners

import app.content.RuleModel
import translation.HrefModel
import href.HrefModel as RuleHref

/**
 * A rule point in the older form BannerListMapper builds: a condition heads the point it stands
 * before; the link keeps its address and its title is the text shown for it (as the rules screen
 * maps a translation's link). The link's type and value have no field in RuleModel's link.
 */
internal fun RuleModel(isCondition: Boolean, text: String, href: HrefModel): RuleModel =
    RuleModel(
        header = isCondition,
        rulePoint = text,
        href = RuleHref(link = href.link, description = href.title)
    )
