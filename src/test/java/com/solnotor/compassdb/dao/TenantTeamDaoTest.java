/*
 * Tests the tenant and team DAOs. Persisting either one is expected to create its own DataOwner,
 * typed TENANT or TEAM and named after the entity. Lookups by id or by name return the managed
 * instance, and deleting the entity removes its owner too. Team names must be unique within a
 * tenant, and getOrCreateTeam reuses an existing team.
 */
package com.solnotor.compassdb.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.solnotor.compassdb.entity.DataOwner;
import com.solnotor.compassdb.entity.Team;
import com.solnotor.compassdb.entity.Tenant;

import java.util.Collections;

import org.junit.Test;

public class TenantTeamDaoTest extends PersistenceTestBase {

    @Test
    public void persistsFindsAndDeletesTenantWithItsOwner() {
        Tenant tenant = new Tenant();
        tenant.setName("Acme");
        tenant.setRqID("RQ-1");
        TenantDao.persistTenantEntity(em, tenant);
        assertEquals("TENANT", tenant.getDataOwner().getType());
        assertEquals("Acme", tenant.getDataOwner().getName());
        // The mpID was never set, so it is expected to be filled in from the tenant's name.
        assertEquals("Acme", tenant.getMpID());
        assertEquals("RQ-1", tenant.getRqID());
        assertSame(tenant, TenantDao.getTenant(em, tenant.getId()));
        assertSame(tenant, TenantDao.getTenantInfo(em, "Acme"));
        assertEquals(Collections.singletonList(tenant), TenantDao.getTenantList(em));

        DataOwner owner = tenant.getDataOwner();
        // The owner is captured first because it is checked after the tenant is gone. The reread
        // makes the finds query the database.
        TenantDao.deleteTenant(em, tenant);
        reread();
        assertNull(em.find(Tenant.class, tenant.getId()));
        assertNull(em.find(DataOwner.class, owner.getId()));
    }

    @Test
    public void persistsFindsAndDeletesTeamWithItsOwner() throws Exception {
        Tenant tenant = tenant("Acme");
        Team team = new Team();
        team.setName("Blue");
        team.setTenant(tenant);
        TeamDao.persist(em, team, tenant);
        assertEquals("TEAM", team.getDataOwner().getType());
        assertEquals("Blue", team.getDataOwner().getName());
        // No team type was set, so persisting is expected to apply DEFAULT_TEAM.
        assertEquals(TeamDao.DEFAULT_TEAM, team.getTeamType());
        assertSame(team, TeamDao.getTeam(em, team.getTeam_id()));
        assertSame(team, TeamDao.getTeam(em, "Blue", tenant));
        assertSame(team, TeamDao.getTeamData(em, team.getTeam_id()));
        assertEquals(Collections.singletonList(team), TeamDao.getTeamListByTenant(em, tenant));

        DataOwner owner = team.getDataOwner();
        TeamDao.deleteTeam(em, team);
        reread();
        assertNull(em.find(Team.class, team.getTeam_id()));
        assertNull(em.find(DataOwner.class, owner.getId()));
    }

    /**
     * getOrCreateTeam has already stored "Blue", so persisting a second "Blue" in the same tenant
     * must throw DuplicateRecordException. Without that exception the test fails.
     */
    @Test(expected = DuplicateRecordException.class)
    public void refusesSecondTeamOfTheSameNameInTheTenant() throws Exception {
        Tenant tenant = tenant("Acme");
        TeamDao.getOrCreateTeam(em, "Blue", tenant);
        Team team = new Team();
        team.setName("Blue");
        TeamDao.persist(em, team, tenant);
    }

    @Test
    public void getOrCreateTeamReturnsExistingTeamOrCreatesOne() {
        Tenant tenant = tenant("Acme");
        Team created = TeamDao.getOrCreateTeam(em, "Blue", tenant);
        // A created team takes its name as its description.
        assertEquals("Blue", created.getDescription());
        assertSame(tenant, created.getTenant());
        assertSame(created, TeamDao.getOrCreateTeam(em, "Blue", tenant));
        assertEquals(1, TeamDao.getTeamListByTenant(em, tenant).size());
        // "Blu_" must give a new team, so names are compared exactly and the underscore is not a
        // wildcard.
        assertNotSame(created, TeamDao.getOrCreateTeam(em, "Blu_", tenant));
    }
}
