package com.calvenia.framework.cipher;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RSACryptorTest {

    /** The server encrypts a lesson password with the public half; the app's default key decrypts it. */
    @Test
    public void decryptsWhatItsPublicKeyEncrypted() {
        RSACryptor cryptor = new RSACryptor();
        String encrypted = RSACryptor.rsaEncrypt("测试123abc", cryptor.getModulus(), cryptor.getPublicPrime());
        assertEquals("测试123abc", cryptor.rsaDecrypt(encrypted));
    }
}
