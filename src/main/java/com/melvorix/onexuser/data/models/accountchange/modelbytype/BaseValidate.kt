package com.melvorix.onexuser.data.models.accountchange.modelbytype

/**
 * The next step of an account change that the server asks for (a question, a wait, an
 * activation, a verification or a plain result); each step is a subclass.
 */
abstract class BaseValidate
