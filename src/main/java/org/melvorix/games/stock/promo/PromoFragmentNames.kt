package org.melvorix.games.stock.promo

import org.melvorix.games.stock.promo.model.PromoShopItemData
import org.melvorix.games.stock.promo.presenter.PromoPresenter
import org.melvorix.slots.common.dialogs.CustomAlertDialog

/*
 * The names the games promo shop screen (PromoFragment) calls, joined to the presenter, the
 * purchase sheet (PromoBottomDialog) and the alert dialog.
 */

/** A shop game was tapped: its points are loaded and its purchase sheet shown. */
internal fun PromoPresenter.getPromoPoints(promo: PromoShopItemData) = onPromoSelected(promo)

/** The purchase sheet of a shop game. */
internal object GetBonusView {
    val TAG: String get() = PromoBottomDialog.getTag()

    fun newInstance(data: PromoShopItemData, balance: Int, points: Int, callback: (Int) -> Unit) =
        PromoBottomDialog.newInstance(data, balance, points, callback)
}

internal fun CustomAlertDialog.Companion.newInstance(
    title: String = "",
    message: CharSequence = "",
    positiveBtnTitle: String,
    negativeBtnTitle: String = "",
    action: (dialog: CustomAlertDialog, result: CustomAlertDialog.Result) -> Unit = { _, _ -> }
): CustomAlertDialog = newInstance(
    titleRes = title,
    messageText = message,
    postitiveButtonText = positiveBtnTitle,
    negativeButtonText = negativeBtnTitle,
    resultListener = action
)
