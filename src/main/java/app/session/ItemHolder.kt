package app.session

import auth.twofactor.TwoFactorAuthData
import common.result.MaybeResult

class ItemHolder {

    private var item: TwoFactorAuthData? = null

    fun clearItem() {
        item = null
    }

    /**
     * Gives an empty result, not null, while unset or after clearItem.
     */
    fun getItemOptional(): MaybeResult<TwoFactorAuthData> {
        return item?.let { MaybeResult.of(it) } ?: MaybeResult.empty()
    }

    fun setItem(item: TwoFactorAuthData) {
        this.item = item
    }

}
