/*
 * Shared string constants: keys for member, team and role, the two role values, the default team
 * name, the digest algorithm name for passwords, and text forms of true and false.
 */
package com.solnotor.compassdb.helper;

public class Constants
{
    public static final String MEMBER = "MEMBER";
    public static final String TEAM = "TEAM";
    public static final String ROLE = "ROLE";
    public static final String ROLE_CLIENT = "CLIENT";
    public static final String ROLE_ADVISOR = "ADVISOR";

    public final static String DEFAULT_TEAM = "DEFAULT";

    /**
     * Both entries name the same standard MessageDigest algorithm.
     */
    public static final String SYSTEM_DEFAULT_PASSWORD_ENCRYPTION_ALGORITH_VALUE = "SHA-256";

    public static final String PSWD_ENCRYPT_RULE = "SHA-256";

    public static final String TRUE_VALUE = "TRUE";
    public static final String FALSE_VALUE = "FALSE";
}
