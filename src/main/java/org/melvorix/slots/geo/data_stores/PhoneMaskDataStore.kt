/*
 * In-memory cache of phone masks. Setting replaces all entries, and reading fails with
 * NoSuchElementException while the cache is empty.
 */
package org.melvorix.slots.geo.data_stores

import com.melvorix.onexuser.data.models.phone.PhoneMask
import io.reactivex.Single
import java.util.NoSuchElementException

class PhoneMaskDataStore {
	private val phoneMasks = mutableListOf<PhoneMask>()

	fun setPhoneMasks(list: List<PhoneMask>) {
		phoneMasks.clear()
		phoneMasks.addAll(list)
	}

	/**
	 * Emits a copy made by toList, so later set or clear calls do not change a list already
	 * emitted.
	 */
	fun getPhoneMasksSingle(): Single<List<PhoneMask>> = if (phoneMasks.isEmpty())
		Single.error(NoSuchElementException())
	else
		Single.just(phoneMasks.toList())

	fun clear() {
		phoneMasks.clear()
	}
}
