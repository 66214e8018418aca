/*
 * Delete reply with only the inherited errorId, msg and detailedMsg.
 */
package org.melvorix.slots.account.support.callback.model

class CallbackDeleteResponseNew : BaseCallbackResponse()
