/*
 * Encrypts 10,000 seeded random bytes with Des.desFile and decrypts them through DesDecrypt in
 * 1000-byte slices, checking that the result matches the original. It then checks that Des and
 * CipherUtils agree on the MD5 of the encrypted file.
 */
package com.calvenia.framework.cipher;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.calvenia.framework.cipher.base64.CipherUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Random;

import org.junit.Test;

public class DesTest {

    /** Lesson audio: encrypted whole by Des, decrypted in chunks by DesDecrypt as IJKHttpMediaDataSource feeds it. */
    @Test
    public void fileEncryptedByDesComesBackThroughChunkedDesDecrypt() throws Exception {
        byte[] plain = new byte[10_000];
        new Random(7).nextBytes(plain);
        byte[] encrypted = Des.desFile("lesson-pw", plain, true);

        DesDecrypt desDecrypt = new DesDecrypt("lesson-pw");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Math.min cuts the last slice at encrypted.length. doFinal then returns whatever the
        // cipher still holds.
        for (int from = 0; from < encrypted.length; from += 1000) {
            out.write(desDecrypt.update(Arrays.copyOfRange(encrypted, from, Math.min(from + 1000, encrypted.length))));
        }
        out.write(desDecrypt.doFinal());
        assertArrayEquals(plain, out.toByteArray());

        File file = File.createTempFile("lesson", ".mp3");
        Files.write(file.toPath(), encrypted);
        // toLowerCase makes the comparison independent of the hex letter case that Des returns.
        assertEquals(Des.getFileMd5(file.getPath()).toLowerCase(), CipherUtils.md5(file));
        file.delete();
    }
}
