/*
 * Declares the view calls for auth state, cashback amount, experience with its level, the level
 * list and message dialogs; by default each call is kept and replayed to a re-attached view, but
 * message dialogs run only once.
 */
package org.melvorix.slots.account.cashback.slots.view

import com.melvorix.moxy.views.BaseNewView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import org.melvorix.slots.account.cashback.slots.models.LevelInfoModel
import org.melvorix.slots.account.cashback.slots.models.new_arch.CashbackUserInfo
import org.melvorix.slots.common.dialogs.MessageDialog

@StateStrategyType(AddToEndSingleStrategy::class)
interface SlotsBririZa : BaseNewView {

    /**
     * One-shot, so a message dialog is not shown again when the view is re-created.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessageDialog(message: String, statusImage: MessageDialog.StatusImage)

    fun setupAuthViews(isAuthorized: Boolean)
  
    fun setCashback(cashback: String)
   
    fun setExperience(userInfo: CashbackUserInfo, level: LevelInfoModel.Level)

    fun setLevelInfoList(levelInfoList: List<LevelInfoModel.Level>, index: Int)

}
