package org.melvorix.slots.feature.promoGames.presentation.news

import androidx.fragment.app.Fragment
import app.content.Banner
import com.garretia.feature.info.rules.presentation.RulesFragment
import com.garretia.feature.info.rules.presentation.models.RuleData

/**
 * The page of a news banner: the rules screen made for banners (its texts and links, a link opening
 * as a web page), for the id the news screen was opened with, without a toolbar of its own inside
 * the pager.
 */
@Suppress("FunctionName")
fun NewsPageFragment(banner: Banner): Fragment =
    RulesFragment(RuleData(banner.translateId), toolbarData = false, fromBanners = true)
