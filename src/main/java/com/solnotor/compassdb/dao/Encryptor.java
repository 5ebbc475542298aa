package com.solnotor.compassdb.dao;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

/**
 * Hashes passwords: the digest of the text under the named algorithm, as Base64 text.
 */
public class Encryptor {

    private static final Encryptor INSTANCE = new Encryptor();

    public static Encryptor getInstance() {
        return INSTANCE;
    }

    /**
     * Same text and algorithm always give the same Base64 string; an unknown algorithm name makes
     * MessageDigest.getInstance throw.
     */
    public String encrypt(String text, String algorithm) throws Exception {
        byte[] digest = MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(digest);
    }

}
