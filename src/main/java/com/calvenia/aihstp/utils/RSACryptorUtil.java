/*
 * Holds one shared RSACryptor from the framework library, created on the first getCryptor call,
 * behind a lazily created singleton. main is a console demonstration that prints the default key
 * parts and encrypts and decrypts a sample string with the default key. It then encrypts with a
 * key given as two strings and decrypts that result with the shared cryptor.
 */
package com.calvenia.aihstp.utils;

import com.calvenia.framework.cipher.RSACryptor;

public class RSACryptorUtil {

    private static RSACryptor cryptor ;//解密工具类对象
    private RSACryptorUtil(){}
    private static RSACryptorUtil instance = null;

    public static RSACryptorUtil newInstance() {
        if (instance == null)
        { synchronized (RSACryptorUtil.class)
          {if (instance == null){ instance = new RSACryptorUtil(); }
        } }
        return instance; }

    public RSACryptor getCryptor() {
        // The cryptor is static, so every caller shares the one object built on the first call,
        // and later calls return it unchanged.
        if (cryptor == null){ cryptor = new RSACryptor(); }
        return cryptor;
    }


    public static void main(String[] args) throws Exception {
        System.out.println("----------------------RSA---------------");
        String modulus = newInstance().getCryptor().getModulus();
        String publicPrime = newInstance().getCryptor().getPublicPrime();
        System.out.println("modulus:"+ modulus);
        System.out.println("public e:" + publicPrime);
//加密
        String original = "测试123abc";
// 使用默认的公钥进行加密,(可以自己给定公钥匙)
        String enOriginal = newInstance().getCryptor().rsaEncrypt(original);
//解密数据
        String dePublic = newInstance().getCryptor().rsaDecrypt(enOriginal);
        System.out.println("测试数据：" + original);
        System.out.println("加密数据：" + enOriginal);
        System.out.println("解密数据：" + dePublic);
        newInstance().getCryptor();
        // Static overload that takes the key explicitly as a modulus string and an exponent string
        // instead of using the default key.
        String enOriginal1 = RSACryptor.rsaEncrypt(original,"A620951943B258F5725830729F98E6EA88BB4B0CC1DF377836BD28287E2EE814171BE7877F3EEFBBA31DE320E35F43B2C94502BF9F9B124EBADEBCD1623DC88B350C4CDCD8A44060F3BABCD4BEEC26A662622519B80E2C99E412115B87C3B9C312E127C900C39E55309487CF505E4FB8E6E200DBB6946E69F0E1838921BD3033","10001");
        System.out.println("加密数据："+ enOriginal1);
        String dePublic1 = newInstance().getCryptor().rsaDecrypt(enOriginal1);
        System.out.println("解密数据："+ dePublic1);
        System.out.println("----------------------RSA---------------");

    }

    public void getVoicePassword(String id,String supplierId,String memberId, String passwords ){
    }

}
