package com.melvorix.onexuser.domain

interface ICryptoPassManager {
    fun encrypt(pass: String, time: Long): String
}
