package org.melvorix.slots.feature.promoGames.presentation.news

import androidx.fragment.app.Fragment
import app.content.Banner
import com.garretia.feature.info.rules.presentation.models.RuleData
import org.melvorix.slots.feature.rules.presentation.RulesFragment

/**
 * The rules page of a news banner (as the older twin's news page): the rules screen for the id the
 * news screen was opened with, without a toolbar of its own inside the pager.
 */
@Suppress("FunctionName")
fun NewsPageFragment(banner: Banner): Fragment = RulesFragment(RuleData(banner.translateId), false)
