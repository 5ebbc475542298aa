/*
 * Runs one transaction against the compassdb persistence unit. It persists a tenant, gets or
 * creates a team in it, adds an advisor member with a login, and commits. It then prints each
 * member's id and username.
 */
package com.solnotor.compassdb;

import com.solnotor.compassdb.dao.RoleDao;
import com.solnotor.compassdb.dao.TeamDao;
import com.solnotor.compassdb.dao.TeamMemberDao;
import com.solnotor.compassdb.dao.TenantDao;
import com.solnotor.compassdb.entity.Team;
import com.solnotor.compassdb.entity.TeamMember;
import com.solnotor.compassdb.entity.TeamMemberInfo;
import com.solnotor.compassdb.entity.Tenant;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

/**
 * Creates a tenant, a team in it and an advisor on that team, then prints the team's members.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        EntityManagerFactory emf = Persistence.createEntityManagerFactory("compassdb");
        EntityManager em = emf.createEntityManager();
        em.getTransaction().begin();
        Tenant tenant = new Tenant();
        tenant.setName("Acme");
        TenantDao.persistTenantEntity(em, tenant);
        Team team = TeamDao.getOrCreateTeam(em, "Advisors", tenant);
        TeamMemberDao.createAndPersistMember(em, new TeamMemberInfo(), RoleDao.ADVISOR_ROLE_TYPE,
                tenant, team, "ann", "secret");
        // The commit comes before the member query. The entity manager is closed before its
        // factory.
        em.getTransaction().commit();
        // Each printed member's login must be set, otherwise getUsername would be called on null
        // and throw a NullPointerException.
        for (TeamMember member : TeamMemberDao.getTeamMembers(em, team)) {
            System.out.println("Member " + member.getMember_id() + " of team " + team.getName()
                    + ": " + member.getLogin().getUsername());
        }
        em.close();
        emf.close();
    }
}
