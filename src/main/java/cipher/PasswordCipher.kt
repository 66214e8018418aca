package cipher

interface PasswordCipher {
    fun encryptPassword(pass: String, time: Long): String

    fun encryptNewPassword(pass: String, time: Long): String
}
