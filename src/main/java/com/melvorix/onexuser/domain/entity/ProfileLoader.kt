/*
 * A BaseStore specialized to hold Currency values.
 */
package com.melvorix.onexuser.domain.entity

import currency.model.Currency
import store.BaseStore

class ProfileLoader : BaseStore<Currency>()
