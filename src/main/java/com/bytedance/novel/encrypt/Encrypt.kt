/*
 * Sets up a Diffie-Hellman key exchange and AES-CBC encryption around a prime, generator and
 * tokens from the native library loaded in the initializer. getDHKeyPair builds a key pair from
 * that prime and generator, and getDHToken exports the pair's public value. decodeDHContent
 * combines a peer's public value with the same pair's private key to derive an AES key and decrypt
 * content.
 */
package com.bytedance.novel.encrypt

import java.math.BigInteger
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.SecureRandom
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.KeyAgreement
import javax.crypto.interfaces.DHPublicKey
import javax.crypto.spec.DHParameterSpec
import javax.crypto.spec.DHPublicKeySpec
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object Encrypt {
    init {
        System.loadLibrary("novelencrypt")
    }

    private lateinit var keyPairGen: KeyPairGenerator

    private external fun setAesContextInner(uid: String, did: String)

    private external fun getDHGInner(): ByteArray

    private external fun getDHPInner(): ByteArray

    private external fun getAESTokenInner(): ByteArray

    private external fun getDHAESTokenInner(): ByteArray

    fun getRandomIV(): ByteArray {
        // 16 bytes matches the AES block size, which CBC requires for its IV.
        val iv = ByteArray(16);
        val rand = SecureRandom();
        rand.nextBytes(iv);
        return iv
    }

    fun getDHG(): BigInteger {
        // The native bytes are read as UTF-8 hex text, so non-hex output makes BigInteger throw
        // NumberFormatException.
        return BigInteger(getDHGInner().toString(Charsets.UTF_8), 16)
    }

    fun getDHP(): BigInteger {
        return BigInteger(getDHPInner().toString(Charsets.UTF_8), 16)
    }

    fun getDHAESToken(): ByteArray {
        val tmpToken = getDHAESTokenInner()
        // The native token is a hex string; decode it two characters per byte
        val hexVals =  tmpToken.toString(Charsets.UTF_8).chunked(2)
        // For example, "0aFF" splits into "0A" and "FF", giving 10 and 255, and toByte wraps 255
        // to -1.
        return hexVals.map {it.toUpperCase(Locale.CHINA).toInt(16).toByte()}.toByteArray()
    }

    fun getDHKeyPair(): KeyPair {
        // A new generator is created on each call, so each returned pair is fresh.
        keyPairGen = KeyPairGenerator.getInstance("DH")
        val paramSpec = DHParameterSpec(getDHP(), getDHG())
        keyPairGen.initialize(paramSpec)
        return keyPairGen.generateKeyPair()
    }
    fun getDHToken(keyPair: KeyPair): ByteArray {
        val dhKeyValue = (keyPair.public as DHPublicKey).y
        // toByteArray gives big-endian two's complement, so the result can start with an extra
        // zero sign byte.
        return dhKeyValue.toByteArray()
    }

    fun decodeAes(secret: ByteArray, iv: ByteArray, data: ByteArray) : ByteArray {
        val key = SecretKeySpec(secret, "AES")
        val ivParamSpec = IvParameterSpec(iv)
        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        cipher.init(Cipher.DECRYPT_MODE, key, ivParamSpec)
        return cipher.doFinal(data);
    }

    fun decodeDHContent(pubKey: ByteArray, keyPair: KeyPair, content: ByteArray, iv: ByteArray) : ByteArray {
        val keyFactory = KeyFactory.getInstance("DH")
        // BigInteger(1, ...) reads the peer value as unsigned, so a set high bit doesn't make it
        // negative.
        val x509KeySpec = DHPublicKeySpec(BigInteger(1, pubKey), getDHP(), getDHG())
        val receivedKey = keyFactory.generatePublic(x509KeySpec)
        val keyAgreement = KeyAgreement.getInstance("DH")
        keyAgreement.init(keyPair.private)
        keyAgreement.doPhase(receivedKey, true)
        var secretKey = keyAgreement.generateSecret()
        // Skip leading zero bytes of the shared secret, then take a 32-byte AES key
        var firstNotZeroIdx = 0
        for (s in secretKey) {
            if (s != 0.toByte()) {
                break
            }
            firstNotZeroIdx++
        }
        // If fewer than 32 bytes follow the zeros, the window moves back to the last 32 bytes. For
        // example, a 256-byte secret with 230 leading zeros starts at 224.
        if (firstNotZeroIdx+31 >= secretKey.size) {
            firstNotZeroIdx = secretKey.size - 32
        }
        secretKey = secretKey.sliceArray(firstNotZeroIdx until firstNotZeroIdx+32)
        return decodeAes(secretKey, iv, content)
    }

    fun encodeAes(secret: ByteArray, iv: ByteArray, data: ByteArray) : ByteArray {
        val key = SecretKeySpec(secret, "AES")
        val ivParamSpec = IvParameterSpec(iv)
        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        cipher.init(Cipher.ENCRYPT_MODE, key, ivParamSpec)
        return cipher.doFinal(data)
    }
}
