package service

import io.reactivex.Single

interface RequestService {

    /**
     * The payment page for the signed-in user: the address paired with the token, for a deposit
     * when the cashier is opened for one, else for a withdrawal.
     */
    fun fetchItems(
        accessToken: String,
        isCashierIsOpened: Boolean,
        balanceId: String,
        paymentHost: String,
        sessionId: String
    ): Single<Pair<String, String>>
}
