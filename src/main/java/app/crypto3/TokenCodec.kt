/*
 * Builds a token for the "y" header and decrypts values whose headers mark them as encrypted.
 * generateToken must run first because it sets keyPair and randomIV, and decrypt then uses
 * keyPair. Calling decrypt with code "1" before any token exists throws
 * UninitializedPropertyAccessException.
 */
package app.crypto3

import android.util.Base64
import com.bytedance.novel.encrypt.Encrypt
import java.security.KeyPair

class TokenCodec {

    private lateinit var keyPair: KeyPair
    private lateinit var randomIV: ByteArray

    fun decryptHeader(headerMap: Map<String,List<String>>, value: String): String {
        // A missing header and an empty value list both yield "".
        val code = headerMap["c"]?.let { if (it.isNotEmpty()) it.first() else "" } ?: ""
        val key  = headerMap["y"]?.let { if (it.isNotEmpty()) it.first() else "" } ?: ""

        return decrypt(code, key, value)
    }

    fun decrypt(code: String, key: String, data: String): String {
        // Only code "1" with a non-empty key decrypts; "0", "2", a non-number or an empty key
        // return data unchanged.
        if (code.toIntOrNull() == ResultCode.NORMAL.code && key.isNotEmpty()) {
            val originalData = Base64.decode(data, Base64.DEFAULT)
            // 前 16 字节作为 IV
            val iv = originalData.slice(0..15)
            return String(Encrypt.b.c(Base64.decode(key, Base64.DEFAULT),
                keyPair, originalData.copyOfRange(16, originalData.size), iv.toByteArray()))
        }

        return data
    }

    fun generateToken(): Pair<String,String> {
        keyPair = Encrypt.b.i()
        randomIV = Encrypt.b.a()
        val publicKey = Encrypt.b.b(keyPair)
        val randomKey = Encrypt.b.h()
        val encryptKey = Encrypt.b.d(randomKey, randomIV, publicKey)
        // IV 在前，密文在后
        val data = randomIV + encryptKey
        val encodedToken = Base64.encode(data, Base64.NO_WRAP)

        // The header name "y" is the one decryptHeader later reads the key from.
        return Pair("y", String(encodedToken))
    }

}
