package org.melvorix.slots.casino.base.model.response

/**
 * The aggregator answer envelope (ErrorId, Message; throwIfError) under the name this casino
 * package gives it.
 */
typealias BaseAggregatorsResponse = api.catalog.responses.BaseResponse
