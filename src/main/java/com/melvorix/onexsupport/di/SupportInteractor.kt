package com.melvorix.onexsupport.di

import android.net.Uri
import android.widget.ImageView
import java.io.File

interface SupportInteractor {
    val port: String
    val headers: HashMap<String, String>
    val pushToken: String
    val appVersion: String
    val packageName: String
    val userToken: String
    val userId: String
    val appId: String

    fun loadImage(imageView: ImageView, uri: Uri)

    fun loadImageFile(imageView: ImageView, file: File)
}
