/*
 * Decrypts DES/CBC/PKCS5 data that arrives in pieces, keeping one Cipher across calls so a stream
 * split into arbitrary chunks decrypts to the same bytes as Des.desFile would. The constructor
 * runs setPassword, which builds and initialises the cipher. Callers then pass each chunk in order
 * to update, write every returned array, and end with doFinal, whose output holds the last block
 * with its padding removed. main checks this against file-based decryption.
 */
package com.calvenia.framework.cipher;

import com.calvenia.framework.cipher.base64.CipherUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 字节数组分段解密
 */
public class DesDecrypt {
    /**
     * Holds the CBC chaining state and any partial block between update calls, so one instance
     * serves one stream at a time.
     */
    private Cipher cipher;
    private String password;

    public DesDecrypt(String password) {
        setPassword(password);
    }

    /**
     * Builds a fresh cipher, so calling it mid-stream discards any bytes buffered from earlier
     * updates. The key derivation matches Des.desFile.
     */
    public void setPassword(String password) {

        this.password = password;
        byte[] pwdByte = password.getBytes();
        byte[] keyByte = new byte[8];
        int len = keyByte.length > pwdByte.length ? pwdByte.length : keyByte.length;
        for (int i = 0; i < len; i++) {
            keyByte[i] = pwdByte[i];
        }

        SecretKeySpec key = new SecretKeySpec(keyByte, "DES");// 密钥
        try {
            cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        }
        // 初始化密码器
        IvParameterSpec iv = new IvParameterSpec(Des.IV);
        try {
            cipher.init(Cipher.DECRYPT_MODE, key, iv);
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        }
    }

    public byte[] update(byte[] bs) {
        // Cipher.update gives null when the bytes complete no block yet (a short network read).
        byte[] out = cipher.update(bs, 0, bs.length);
        return out == null ? new byte[0] : out;
    }

    /**
     * Besides returning the final unpadded bytes, doFinal resets the cipher to its initialised
     * state, so the same instance can decrypt another stream from the start. It throws if the
     * total input was not a multiple of 8 or the padding is invalid.
     */
    public byte[] doFinal() throws Exception {
        return cipher.doFinal();
    }

    public static void main(String[] args) throws Exception {
        if (new File("/Users/jdoe/Desktop/a-encrypt.png").exists())
            new File("/Users/jdoe/Desktop/a-encrypt.png").delete();
        if (new File("/Users/jdoe/Desktop/a-decrypt-file.png").exists())
            new File("/Users/jdoe/Desktop/a-decrypt-file.png").delete();
        if (new File("/Users/jdoe/Desktop/a-decrypt-byte-file.png").exists())
            new File("/Users/jdoe/Desktop/a-decrypt-byte-file.png").delete();
        System.out.println(CipherUtils.md5(new File("/Users/jdoe/Desktop/a.png")));
        String pwd = "abc12345";
        Des.desFile(pwd, "/Users/jdoe/Desktop/a.png", "/Users/jdoe/Desktop/a-encrypt.png", true);
        Des.desFile(pwd, "/Users/jdoe/Desktop/a-encrypt.png", "/Users/jdoe/Desktop/a-decrypt-file.png", false);
        System.out.println(CipherUtils.md5(new File("/Users/jdoe/Desktop/a-decrypt-file.png")));


        byte[] data = FileUtils.readFile("/Users/jdoe/Desktop/a-encrypt.png");
        System.out.println(data.length);
        // Each entry is a chunk size fed to update in turn, and with the array empty the whole
        // file goes in one update. The sizes must sum to at most data.length, and whatever remains
        // goes to the final update below.
        int[] groups = {};
        int count = 0;
        int totalLen = data.length;
        DesDecrypt decrypt = new DesDecrypt(pwd);
        FileOutputStream out = new FileOutputStream("/Users/jdoe/Desktop/a-decrypt-byte-file.png");
        for (int i = 0; i < groups.length; i++) {
            byte[] b = new byte[groups[i]];
            System.arraycopy(data, count, b, 0, b.length);
            count += b.length;
            out.write(decrypt.update(b));
        }
        byte[] b = new byte[totalLen - count];
        System.arraycopy(data, count, b, 0, b.length);
        out.write(decrypt.update(b));
        out.write(decrypt.doFinal());
        out.flush();
        out.close();
        System.out.println(CipherUtils.md5(new File("/Users/jdoe/Desktop/a-decrypt-byte-file.png")));
    }
}
