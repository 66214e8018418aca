/*
 * Stores one optional Google2FaData until cleared. getItemOptional wraps it in a Maybe that
 * completes empty when nothing is set.
 */
package app.session

import auth.twofactor.Google2FaData
import io.reactivex.Maybe

class ItemHolder {

    private var item: Google2FaData? = null

    fun clearItem() {
        item = null
    }

    fun getItemOptional(): Maybe<Google2FaData> {
        return item?.let { Maybe.just(it) } ?: Maybe.empty()
    }

    fun setItem(item: Google2FaData) {
        this.item = item
    }

}
