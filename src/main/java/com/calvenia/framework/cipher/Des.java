/*
 * Encrypts and decrypts with DES in CBC mode with PKCS5 padding, either on a whole byte array in
 * memory or by streaming one file into another. It also prints bytes as hex and hashes files with
 * MD5. Both desFile overloads derive the same 8-byte key from the password and use the shared IV.
 * Output from either one therefore decrypts with the other, or with DesDecrypt, under the same
 * password.
 */
package com.calvenia.framework.cipher;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * <p>
 * Des加密，CBC/PKCS5Padding模式
 * </p>
 */
public class Des {
    /** The 8-byte CBC IV shared by encryption (server) and decryption (Des, DesDecrypt). */
    public static final byte[] IV = {0x31, 0x32, 0x33, 0x34, 0x35, 0x36, 0x37, 0x38};


    /**
     * Encrypts the four UTF-8 bytes of "test" into one padded 8-byte block, prints it in hex and
     * decrypts it back. It then round-trips an image file and prints MD5 values so the copies can
     * be compared.
     */
    public static void main(String[] args) throws Exception {
        System.out.println("-------");
        String pwd = "";
        byte[] data = desFile(pwd, "test".getBytes("utf8"), true);
        print(data);
        byte[] rs = desFile(pwd, data, false);
        System.out.println(new String(rs, "utf8"));

        new File("/Users/jdoe/Desktop/aa.png").delete();
        new File("/Users/jdoe/Desktop/aaa.png").delete();
        new File("/Users/jdoe/Desktop/aaaa.png").delete();
        desFile(pwd, "/Users/jdoe/Desktop/a.png", "/Users/jdoe/Desktop/aa.png", true);
        desFile(pwd, "/Users/jdoe/Desktop/aa.png", "/Users/jdoe/Desktop/aaa.png", false);


        System.out.println(getFileMd5("/Users/jdoe/Desktop/a.png"));
        System.out.println(getFileMd5("/Users/jdoe/Desktop/aaa.png"));
        System.out.println(getFileMd5("/Users/jdoe/Desktop/aaaa.png"));

    }

    public static void print(byte[] data, int len) {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < len; i++) {
            // ORing with 0xFFFFFF00 yields eight hex digits ending in the byte's two, so
            // substring(6) keeps a zero-padded pair: byte 0x0A gives "ffffff0a", printed as "0a".
            buffer.append((Integer.toHexString(data[i] & 0xFF | 0xFFFFFF00)
                    .substring(6)) + " ");
        }
        System.out.println(buffer.toString());
    }

    public static void print(byte[] data) {
        StringBuffer buffer = new StringBuffer();
        int len = data.length;
        for (int i = 0; i < len; i++) {
            buffer.append((Integer.toHexString(data[i] & 0xFF | 0xFFFFFF00)
                    .substring(6)) + " ");
        }
        System.out.println(buffer.toString());
    }

    public static String getFileMd5(String filePath) throws Exception {
        MessageDigest md5 = MessageDigest.getInstance("MD5");
        final int BUFFER_SIZE = 10240;
        byte[] buffer = new byte[BUFFER_SIZE];
        int read;
        try (InputStream fis = new FileInputStream(filePath)) {
            while ((read = fis.read(buffer)) != -1) {
                md5.update(buffer, 0, read);
            }
        }
        byte[] digest = md5.digest();
        if (digest == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(digest.length * 2);
        for (int i = 0; i < digest.length; i++) {
            // Uses the same padding trick as print, so the 16-byte digest always becomes 32
            // lowercase hex digits.
            sb.append(Integer.toHexString(0xFF & digest[i]
                    | 0xffffff00).substring(6));
        }
        return sb.toString();
    }

    /**
     * byte数组加解密
     *
     * @param encrypt   如果=true加密，如果=false解密
     */
    public static byte[] desFile(String pwd, byte[] data, boolean encrypt) throws Exception {
        // The key is the first 8 password bytes in the default charset. Shorter passwords leave
        // the rest of the key zero and longer ones are cut; "abc12345" fills it exactly.
        // DesDecrypt.setPassword must derive the key the same way for outputs to match.
        byte[] pwdByte = pwd.getBytes();
        byte[] keyByte = new byte[8];
        int len = keyByte.length > pwdByte.length ? pwdByte.length : keyByte.length;
        for (int i = 0; i < len; i++) {
            keyByte[i] = pwdByte[i];
        }
        SecretKeySpec key = new SecretKeySpec(keyByte, "DES");// 密钥
        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");// 根据算法创建密码器
        // 初始化密码器
        cipher.init(encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, key, new IvParameterSpec(IV));
        // Encryption pads to the next multiple of 8, so 4 bytes give 8 and 8 give 16. Decryption
        // strips the padding and throws on a length not divisible by 8 or on invalid padding.
        return cipher.doFinal(data);
    }


    /**
     * 加解密
     *
     * @param encrypt 如果=true加密，如果=false解密
     */
    public static void desFile(String pwd, String inFile, String outFile, boolean encrypt) throws Exception {

        byte[] pwdByte = pwd.getBytes();
        byte[] keyByte = new byte[8];
        int len = keyByte.length > pwdByte.length ? pwdByte.length : keyByte.length;
        for (int i = 0; i < len; i++) {
            keyByte[i] = pwdByte[i];
        }
        SecretKeySpec key = new SecretKeySpec(keyByte, "DES");// 密钥

        FileInputStream cis = new FileInputStream(inFile);

        Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");// 根据算法创建密码器
        // 初始化密码器
        cipher.init(encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, key, new IvParameterSpec(IV));

        // 创建文件保存加密解密后的数据
        FileOutputStream fos = new FileOutputStream(new File(outFile));
        CipherOutputStream cos = new CipherOutputStream(fos, cipher);

        // 设置缓存大小
        final int BUFFER_SIZE = 10240;
        byte[] buffer = new byte[BUFFER_SIZE];
        int read;
        while ((read = cis.read(buffer)) != -1) {
            cos.write(buffer, 0, read);
        }
        // Closing the cipher stream finishes the cipher, writing the last padded block or
        // stripping padding, and also closes fos. Without it the output loses its final block.
        cos.close();
        fos.close();
        cis.close();
    }


}
