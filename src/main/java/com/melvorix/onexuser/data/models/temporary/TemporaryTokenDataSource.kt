package com.melvorix.onexuser.data.models.temporary

class TemporaryTokenDataSource {
    init {
        TemporaryToken.createEmpty()
    }
}
