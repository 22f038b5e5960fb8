/*
 * Computes hex-encoded message digests (MD5, SHA, SHA-256, SHA-384, SHA-512) of strings or whole
 * files, plus an uppercase HMAC-SHA256 of a string. Each public digest method passes a fixed
 * algorithm name to stringDigest or fileDigest, which feed the bytes into a MessageDigest and pass
 * the result to byteToHex for lowercase output with two characters per byte. Digest failures are
 * printed and turn into a null result, whereas hmacSha256 rethrows its checked failures as
 * RuntimeException. The class holds only constants, so calls share no state.
 */
package com.calvenia.framework.cipher.base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * 摘要算法
 */

public class CipherUtils {

    /**
     * 字符集
     *
     */
    private static final String CHARSET_UTF8 = "UTF-8";

    /**
     * 摘要算法
     */
    private static final String ALGORITHM_MD5 = "MD5";

    /**
     * Resolved through the JCA provider, where "SHA" is the standard alias of SHA-1, giving 40 hex
     * characters.
     */
    private static final String ALGORITHM_SHA = "SHA";

    private static final String ALGORITHM_SHA256 = "SHA-256";

    private static final String ALGORITHM_SHA384 = "SHA-384";

    private static final String ALGORITHM_SHA512 = "SHA-512";

    /**
     * A 10240-byte read buffer for fileDigest; its size changes only how many reads a file takes,
     * not the digest.
     */
    private static final int BUFFER_LENGTH = 1024 * 10;

    /**
     * String 类型 md5加密
     */
    public static String md5(String src) {
        return stringDigest(src, CHARSET_UTF8, ALGORITHM_MD5);
    }

    /**
     * File 文件 md5加密
     */
    public static String md5(File file) {
        return fileDigest(file, ALGORITHM_MD5);
    }

    /**
     * String 类型 摘要计算
     *
     * @param src       原串
     * @param charset   字符集
     * @param algorithm 摘要算法
     * @return 返回摘要值
     */
    private static String stringDigest(String src, String charset, String algorithm) {
        try {
            // A null charset falls back to UTF-8, though every public caller already passes UTF-8.
            if (charset == null) {
                charset = CHARSET_UTF8;
            }
            //初始化一个摘要算法对象
            MessageDigest md5 = MessageDigest.getInstance(algorithm);

            //先更新 再计算哈希值
            md5.update(src.getBytes(charset));
            //摘要计算之后，将所有的字节转换位十六进制
            return byteToHex(md5.digest());

        } catch (Exception e) {
            // Any failure, such as a null src (NullPointerException from getBytes) or an unknown
            // algorithm name, is printed, and the method returns null instead of throwing.
            e.printStackTrace();
        }
        return null;
    }


    /**
     * File文件 摘要计算
     *
     * @param file      原文件
     * @param algorithm 摘要算法
     * @return 返回摘要值
     */
    private static String fileDigest(File file, String algorithm) {
        // A missing or unreadable file also yields null.
        //1.使用输入流读取文件数据
        try (InputStream is = new FileInputStream(file)) {

            //2.初始化一个摘要算法对象
            MessageDigest md = MessageDigest.getInstance(algorithm);

            // The file is streamed in chunks, so memory use stays fixed whatever the file size.
            byte[] buf = new byte[BUFFER_LENGTH];
            int len;
            //3.用读进来的字节更新摘要
            while ((len = is.read(buf)) != -1) {

                // Only len bytes are hashed, because the last read may fill the buffer only partly
                // and the rest still holds bytes from the previous read.
                md.update(buf, 0, len);
            }
            //4.关闭输入流
            is.close();

            //摘要计算之后，将文件中所有的字节转换位十六进制
            return byteToHex(md.digest());


        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 字节转十六进制字符串
     */
    private static String byteToHex(byte[] bytes) {
        // Strings are joined with +=, building a new string for each byte, so the output has twice
        // as many characters as the input has bytes (32 for MD5).
        String strDigest = "";
        if (bytes == null) return null;
        //字节数组转换为 十六进制 数
        for (int i = 0; i < bytes.length; i++) {
            //与运算
            int temp = bytes[i] & 0xff;
            //转换为16进制，高位补 1 后截取末 2 位，保证个位数前面补 0
            String hexstr = Integer.toHexString(temp | 0xffffff00).substring(6);
            // For example, byte -1 gives temp 255, 255 | 0xffffff00 is 0xffffffff, and
            // "ffffffff".substring(6) is "ff"; byte 10 gives "0a".
            strDigest += hexstr;

        }
        //字节数组 转换为 String类型
        return strDigest;
    }


    /**
     * SHA String 类型 加密
     */
    public static String sha(String src) {
        return stringDigest(src, CHARSET_UTF8, ALGORITHM_SHA);
    }

    /**
     * SHA File 文件 加密
     */
    public static String sha(File file) {
        return fileDigest(file, ALGORITHM_SHA);
    }

    /**
     * SHA256 String 类型 加密
     */
    public static String sha256(String src) {
        return stringDigest(src, CHARSET_UTF8, ALGORITHM_SHA256);
    }

    /**
     * SHA256 File 文件 加密
     */
    public static String sha256(File file) {
        return fileDigest(file, ALGORITHM_SHA256);
    }

    /**
     * SHA384 String 类型 加密
     */
    public static String sha384(String src) {
        return stringDigest(src, CHARSET_UTF8, ALGORITHM_SHA384);
    }

    /**
     * SHA384 File 文件 加密
     */
    public static String sha384(File file) {
        return fileDigest(file, ALGORITHM_SHA384);
    }

    /**
     * SHA512 String 类型 加密
     */
    public static String sha512(String src) {
        return stringDigest(src, CHARSET_UTF8, ALGORITHM_SHA512);
    }

    /**
     * SHA512 File 文件 加密
     */
    public static String sha512(File file) {
        return fileDigest(file, ALGORITHM_SHA512);
    }

    /**
     * HMAC SHA256 String 类型 加密
     */
    public static String hmacSha256(String src, String secretKey) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            // A null secretKey throws NullPointerException, and an empty one makes SecretKeySpec
            // throw IllegalArgumentException; neither is caught below.
            SecretKeySpec secret_key = new SecretKeySpec(secretKey.getBytes("UTF-8"), "HmacSHA256");
            mac.init(secret_key);
            byte[] digest = mac.doFinal(src.getBytes("UTF-8"));
            StringBuilder sbHash = new StringBuilder();
            for (byte b : digest) {
                // OR with 0x100 forces a three-digit hex string, and characters 1 to 3 keep its
                // last two: byte 0x05 becomes 0x105, "105", then "05".
                sbHash.append(Integer.toHexString((b & 0xFF) | 0x100), 1, 3);
            }
            // The result is uppercase, unlike the lowercase digest methods, so callers comparing
            // values must match case.
            return sbHash.toString().toUpperCase();
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        } catch (InvalidKeyException e) {
            throw new RuntimeException(e);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Prints the five plain digests of one fixed sample string; the empty main does not call it.
     */
    public static void test() throws Exception {
        System.out.println(md5("测试"));
        System.out.println(sha("测试"));
        System.out.println(sha256("测试"));
        System.out.println(sha384("测试"));
        System.out.println(sha512("测试"));
    }

    public static void main(String[] args) throws Exception {

    }

}
