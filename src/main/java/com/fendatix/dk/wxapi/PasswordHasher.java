/*
 * Turns a string into the lowercase hex of the MD5 digest of its UTF-8 bytes, always 32
 * characters.
 */
package com.fendatix.dk.wxapi;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 密码摘要：UTF-8 的 MD5，小写十六进制
 */
public class PasswordHasher {

    public static String hash(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking turns the signed byte into 0–255 so %02x prints exactly two digits; e.g.
                // byte -1 becomes 255 and prints "ff".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
