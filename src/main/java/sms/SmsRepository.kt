package sms

/** The older import name of the SMS repository (phone number check, code sending). */
typealias SmsRepository = com.melvorix.onexuser.domain.repositories.SmsRepository
