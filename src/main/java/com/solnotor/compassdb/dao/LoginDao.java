/*
 * Creates, stores, finds and removes LoginInfo accounts. createAndPersist builds a new account
 * with both status flags at 0, "admin" as modifier and the current time. It passes the password
 * through Encryptor with the SHA-256 algorithm name and records that name on the login, then
 * persists it.
 */
package com.solnotor.compassdb.dao;

import com.solnotor.compassdb.entity.LoginInfo;
import com.solnotor.compassdb.entity.Tenant;

import java.util.Date;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class LoginDao {

    /**
     * Algorithm name handed to Encryptor and also stored on each new login by createAndPersist.
     */
    public static final String SYSTEM_DEFAULT_PASSWORD_ENCRYPTION_ALGORITH_VALUE = "SHA-256";

    static public LoginInfo createAndPersist(EntityManager em, 
            String username, String password, Tenant tenant) throws Exception {
        LoginInfo login = new LoginInfo();
        login.setDisabled((short)0);
        login.setInactive((short)0);
        login.setModifiedBy("admin");
        login.setModifiedOn(new Date());
        login.setUsername(username);
        login.setTenant(tenant);
        // Encryption runs before persist, so if Encryptor throws, nothing is stored and the
        // exception reaches the caller.
        login.setPassword(encryptPassword(password));
        login.setPasswordEncryption(getEncryptAlgorithm());
        persist(em, login);
        return login;
    }

    public static void persist(EntityManager em, LoginInfo loginInfo) {
        em.persist(loginInfo);
    }

    /**
     * Matches on the login_id field. getSingleResult throws when no login or several logins match.
     */
    public static LoginInfo getLoginInfoByID(EntityManager em, int id) {
        return (LoginInfo) em.createQuery("select m from LoginInfo m where m.login_id = :id")
                .setParameter("id", id)
                .getSingleResult();
    }

    /**
     * The name must match exactly; with several matches the first row is returned, and null when
     * none.
     */
    public static LoginInfo getLoginInfoByUsername(EntityManager em, String userName) {
        Query query = em.createQuery("select m from LoginInfo m where m.username = :username");
        query.setParameter("username", userName);
        @SuppressWarnings("unchecked")
        List<LoginInfo> results = query.getResultList();
        if ( results.isEmpty() )
            return null;
        else
            return results.get(0);
    }


    public static String getEncryptAlgorithm() {
        return SYSTEM_DEFAULT_PASSWORD_ENCRYPTION_ALGORITH_VALUE;
    }

    /**
     * Any exception from Encryptor propagates unchanged, hence the throws Exception on this method
     * and on createAndPersist.
     */
    public static String encryptPassword(String password) throws Exception {
        return Encryptor.getInstance().encrypt(password, SYSTEM_DEFAULT_PASSWORD_ENCRYPTION_ALGORITH_VALUE);
    }

    /**
     * em.remove needs a managed entity, such as one returned by the lookups here in the same
     * persistence context.
     */
    public static void deleteLogin(EntityManager em, LoginInfo login) {
        em.remove(login);
    }

}
