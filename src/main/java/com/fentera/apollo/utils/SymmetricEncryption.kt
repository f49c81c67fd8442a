package com.fentera.apollo.utils

import java.nio.ByteBuffer
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

private class SymmetricEncryption {
  private val secureRandom = SecureRandom()
  private val cipher: Cipher by lazy { Cipher.getInstance("AES/GCM/NoPadding") }

  fun generateKey(): ByteArray = ByteArray(16).also(secureRandom::nextBytes)

  /**
   * Encrypt raw data with a raw key
   * @property rawEncryptionKey raw generated key
   * @property rawData to encrypt
   * @return(head(1 byte - length of iv), iv, encrypted data)
   * @throws IllegalArgumentException if the key is shorter than 16 bytes
   */
  fun encrypt(rawEncryptionKey: ByteArray, rawData: ByteArray) : ByteArray {
    if(rawEncryptionKey.size < 16) throw IllegalArgumentException("key length must be longer than 16 byte")
    // A fresh random 12-byte IV is used on every call. A GCM tag of 128 bits is appended to the
    // ciphertext.
    val iv = ByteArray(12).also(secureRandom::nextBytes)
    cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(rawEncryptionKey, "AES"), GCMParameterSpec(128, iv))
    val encryptedData = cipher.doFinal(rawData)
    // Layout is 1 length byte, the IV, then the ciphertext and tag. A 10-byte input gives 1 + 12 +
    // 26 = 39 bytes.
    val combinedData = ByteBuffer.allocate(1 + iv.size + encryptedData.size)
    combinedData.put(12.toByte())
    combinedData.put(iv)
    combinedData.put(encryptedData)
    iv.fill(0)
    // The caller's key array is zeroed, so it cannot be passed to a second call.
    rawEncryptionKey.fill(0)
    encryptedData.fill(0)
    return combinedData.array()
  }

  /**
   * Decrypt raw data with a raw key
   * @property rawEncryptionKey raw generated key
   * @property encryptedData contains head(1 byte - length of iv) + iv + encrypted data
   * @return decrypted data
   */
  fun decrypt(rawEncryptionKey: ByteArray, encryptedData: ByteArray) : ByteArray {
    val encodedEncryptedData = ByteBuffer.wrap(encryptedData)
    // The first byte gives the IV length, so it must match what encrypt wrote.
    val iv = ByteArray(encodedEncryptedData.get().toInt())
    encodedEncryptedData.get(iv)
    val targetData = ByteArray(encodedEncryptedData.remaining())
    encodedEncryptedData.get(targetData)
    cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(rawEncryptionKey, "AES"), GCMParameterSpec(128, iv))
    // Throws AEADBadTagException if the key or data do not match.
    val decryptedData = cipher.doFinal(targetData)
    iv.fill(0)
    rawEncryptionKey.fill(0)
    targetData.fill(0)
    return decryptedData
  }
}
