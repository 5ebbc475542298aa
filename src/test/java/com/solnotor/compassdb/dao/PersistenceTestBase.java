package com.solnotor.compassdb.dao;

import com.solnotor.compassdb.entity.DataOwner;
import com.solnotor.compassdb.entity.Tenant;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

import org.junit.After;
import org.junit.Before;

/**
 * Opens the compassdb unit once; each test runs in a transaction that is rolled back after it.
 */
public abstract class PersistenceTestBase {

    /**
     * Static, so the unit is opened once per JVM and shared by every test class that extends this
     * one.
     */
    private static final EntityManagerFactory EMF = Persistence.createEntityManagerFactory("compassdb");

    protected EntityManager em;

    @Before
    public void begin() {
        em = EMF.createEntityManager();
        em.getTransaction().begin();
    }

    @After
    public void rollBack() {
        // Also undoes rows already flushed by reread, so no test sees another test's data.
        em.getTransaction().rollback();
        em.close();
    }

    /** Writes what is pending and empties the context, so that what follows is read from the database. */
    protected void reread() {
        em.flush();
        em.clear();
    }

    protected DataOwner owner(String name) {
        DataOwner owner = new DataOwner();
        owner.setName(name);
        owner.setType("TENANT");
        DataOwnerDao.persistDataOwner(em, owner);
        return owner;
    }

    protected Tenant tenant(String name) {
        Tenant tenant = new Tenant();
        tenant.setName(name);
        TenantDao.persistTenantEntity(em, tenant);
        return tenant;
    }
}
