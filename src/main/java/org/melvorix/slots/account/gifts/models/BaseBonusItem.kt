/*
 * Base for named bonus entries; the id argument is accepted but not stored.
 */
package org.melvorix.slots.account.gifts.models

abstract class BaseBonusItem(id: Long, val itemName: String)
