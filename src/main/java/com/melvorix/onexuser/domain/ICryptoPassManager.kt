package com.melvorix.onexuser.domain

interface ICryptoPassManager {
    fun encryptPassword(pass: String, time: Long): String
}
