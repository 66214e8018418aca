/*
 * Creates a UserId from a raw Long through a plain top-level function.
 */
package com.vk.dto.common.id

@Volatile
private var callback: () -> Unit = {}

fun create(value: Long): UserId = UserId(value)
