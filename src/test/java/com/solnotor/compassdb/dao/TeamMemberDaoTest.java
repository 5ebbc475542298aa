/*
 * Tests member, role and login DAOs on one tenant and its "Blue" team, which are created before
 * each test. Members come from createAndPersistMember, which the tests expect to produce a login,
 * member info, the tenant's data owner link and a team role in one call. Later tests find,
 * reassign and delete those pieces. Role rows are expected to be created only for the CLIENT and
 * ADVISOR names. reread is called wherever a result must come from the database rather than the
 * persistence context.
 */
package com.solnotor.compassdb.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.solnotor.compassdb.entity.LoginInfo;
import com.solnotor.compassdb.entity.Role;
import com.solnotor.compassdb.entity.Team;
import com.solnotor.compassdb.entity.TeamMember;
import com.solnotor.compassdb.entity.TeamMemberInfo;
import com.solnotor.compassdb.entity.TeamMemberRole;
import com.solnotor.compassdb.entity.Tenant;
import com.solnotor.compassdb.helper.Constants;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;

public class TeamMemberDaoTest extends PersistenceTestBase {

    private Tenant tenant;
    private Team team;

    @Before
    public void persistTeam() {
        tenant = tenant("Acme");
        team = TeamDao.getOrCreateTeam(em, "Blue", tenant);
    }

    /**
     * Every member gets the password "secret" and an empty TeamMemberInfo in the Blue team; the
     * role name decides which TeamMemberRole is created.
     */
    private TeamMember member(String username, String role) throws Exception {
        return TeamMemberDao.createAndPersistMember(em, new TeamMemberInfo(), role, tenant, team, username, "secret");
    }

    /**
     * The size check makes a query that lists a member twice fail, instead of the duplicate being
     * hidden by the set.
     */
    private static Set<TeamMember> set(List<TeamMember> members) {
        Set<TeamMember> set = new HashSet<>(members);
        assertEquals("each member once", members.size(), set.size());
        return set;
    }

    @Test
    public void createsMemberWithLoginInfoAndRole() throws Exception {
        TeamMember member = member("ann", Constants.ROLE_ADVISOR);
        LoginInfo login = member.getLogin();
        // The stored password must be a deterministic hash. Hashing "secret" again gives the same
        // value, while the plain text and the hash of "secret2" differ. The scheme is recorded as
        // SHA-256.
        assertEquals(LoginDao.encryptPassword("secret"), login.getPassword());
        assertNotEquals("secret", login.getPassword());
        assertNotEquals(LoginDao.encryptPassword("secret2"), login.getPassword());
        assertEquals("SHA-256", login.getPasswordEncryption());
        // The member must reuse the tenant's DataOwner instance, not get one of its own.
        assertSame(tenant.getDataOwner(), member.getDataOwner());
        reread();

        // After the reread, lookups by member id, login id and info id must all yield one managed
        // instance, and the info's back-reference must point to it.
        TeamMember read = TeamMemberDao.getTeamMember(em, member.getMember_id());
        assertSame(read, TeamMemberDao.getTeamMemberDataByLoginId(em, login.getLogin_id()));
        assertSame(read, read.getMemberInfo().getTeamMember());
        assertSame(read, TeamMemberInfoDao.getTeamData(em, read.getMemberInfo().getId()).getTeamMember());
        TeamMemberRole role = TeamMemberRoleDao.getTeamMemberRoles(em, read).get(0);
        assertEquals(Constants.ROLE_ADVISOR, role.getRole().getName());
        assertEquals("Blue", role.getTeam().getName());
    }

    @Test
    public void listsMembersOnceByTeamAndTenantAndAssignsTeams() throws Exception {
        TeamMember ann = member("ann", Constants.ROLE_ADVISOR);
        TeamMember bob = member("bob", Constants.ROLE_CLIENT);
        Team red = TeamDao.getOrCreateTeam(em, "Red", tenant);
        // Ann gains a CLIENT role in Red while keeping her ADVISOR role in Blue.
        TeamMemberDao.assignTeam(em, red, ann, Constants.ROLE_CLIENT);

        assertEquals(Set.of(ann, bob), set(TeamMemberDao.getTeamMembers(em, team)));
        assertEquals(Set.of(bob), set(TeamMemberDao.getTeamMembers(em, team, Constants.ROLE_CLIENT)));
        assertEquals(Set.of(ann), set(TeamMemberDao.getTeamMembers(em, red)));
        // At tenant level, Ann holds CLIENT in Red and ADVISOR in Blue, so she appears under both
        // role filters. Without a filter, each member is listed once.
        assertEquals(Set.of(ann, bob), set(TeamMemberDao.getTeamMembers(em, tenant)));
        assertEquals(Set.of(ann, bob), set(TeamMemberDao.getTeamMembers(em, tenant, Constants.ROLE_CLIENT)));
        assertEquals(Set.of(ann), set(TeamMemberDao.getTeamMembers(em, tenant, Constants.ROLE_ADVISOR)));

        // Unassigning only drops the Red role; Ann's Blue membership stays.
        TeamMemberDao.unassignTeam(em, red, ann);
        assertTrue(TeamMemberDao.getTeamMembers(em, red).isEmpty());
        assertEquals(Set.of(ann, bob), set(TeamMemberDao.getTeamMembers(em, team)));
    }

    @Test
    public void deletesMemberWithRolesInfoAndLogin() throws Exception {
        TeamMember member = member("ann", Constants.ROLE_CLIENT);
        // getRole_id here is the TeamMemberRole row's own id, as the find on TeamMemberRole below
        // shows.
        int roleId = TeamMemberRoleDao.getTeamMemberRole(em, team, member).getRole_id();
        int infoId = member.getMemberInfo().getId();
        int loginId = member.getLogin().getLogin_id();
        // Deleting a member is expected to remove its role rows, member info and login as well.
        // The reread makes the finds check the database.
        TeamMemberDao.deleteMember(em, member);
        reread();
        assertNull(em.find(TeamMember.class, member.getMember_id()));
        assertNull(em.find(TeamMemberRole.class, roleId));
        assertNull(em.find(TeamMemberInfo.class, infoId));
        assertNull(em.find(LoginInfo.class, loginId));
    }

    @Test
    public void createsOnlyClientAndAdvisorRolesOnFirstUse() throws Exception {
        // The CLIENT role is created on first use within this transaction. Later lookups by name
        // or by id return that same instance.
        Role client = RoleDao.getClientRole(em);
        assertEquals(Constants.ROLE_CLIENT, client.getName());
        assertSame(client, RoleDao.getRole(em, Constants.ROLE_CLIENT));
        assertSame(client, RoleDao.getRoleInfo(em, client.getRole_id()));
        assertSame(client, RoleDao.getRoleInfo(em, Constants.ROLE_CLIENT));
        assertEquals(Constants.ROLE_ADVISOR, RoleDao.getAdvisorRole(em).getName());
        // AssertionError is an Error, not an Exception, so this catch cannot swallow it. Only the
        // expected "Bad role type" failure reaches the catch.
        try {
            RoleDao.getRole(em, "OWNER");
            throw new AssertionError("a role other than CLIENT or ADVISOR was created");
        } catch (Exception expected) {
            assertEquals("Bad role type: OWNER", expected.getMessage());
        }
    }

    @Test
    public void keepsTheSameRoleAndReplacesADifferentOne() throws Exception {
        TeamMember member = member("ann", Constants.ROLE_CLIENT);
        TeamMemberRole client = TeamMemberRoleDao.getTeamMemberRole(em, team, member);
        // Asking again for the same role returns the existing row. Asking for a different role
        // replaces it, leaving only the advisor row.
        assertSame(client, TeamMemberRoleDao.createAndPersist(em, team, member, Constants.ROLE_CLIENT));
        TeamMemberRole advisor = TeamMemberRoleDao.createAndPersist(em, team, member, Constants.ROLE_ADVISOR);
        assertNotSame(client, advisor);
        assertEquals(Collections.singletonList(advisor), TeamMemberRoleDao.getTeamMemberRoles(em, member));
    }

    @Test
    public void findsAndDeletesRoleData() throws Exception {
        TeamMember member = member("ann", Constants.ROLE_CLIENT);
        TeamMemberRole tmr = TeamMemberRoleDao.getTeamMemberRole(em, team, member);
        // The constant passed after the id picks which column is matched: member id, role id or
        // team id. The two-id overload (role, team) returns a list, and the one-id form looks up
        // by the TeamMemberRole id.
        assertSame(tmr, TeamMemberRoleDao.getTMRData(em, member.getMember_id(), Constants.MEMBER));
        assertSame(tmr, TeamMemberRoleDao.getTMRData(em, tmr.getRole().getRole_id(), Constants.ROLE));
        assertSame(tmr, TeamMemberRoleDao.getTMRData(em, team.getTeam_id(), Constants.TEAM));
        assertEquals(Collections.singletonList(tmr),
                TeamMemberRoleDao.getTMRData(em, tmr.getRole().getRole_id(), team.getTeam_id()));
        assertSame(tmr, TeamMemberRoleDao.getTMRData(em, tmr.getRole_id()));

        TeamMemberRoleDao.deleteMemberRole(em, tmr.getRole_id());
        assertTrue(TeamMemberRoleDao.getTeamMemberRoles(em, member).isEmpty());
    }

    @Test
    public void createsFindsAndDeletesLogin() throws Exception {
        // Creates a login on its own, with no member.
        LoginInfo login = LoginDao.createAndPersist(em, "ann", "secret", tenant);
        assertSame(login, LoginDao.getLoginInfoByID(em, login.getLogin_id()));
        assertSame(login, LoginDao.getLoginInfoByUsername(em, "ann"));
        assertNull(LoginDao.getLoginInfoByUsername(em, "bob"));
        // "a%" must not find "ann", so usernames are expected to match exactly rather than as a
        // LIKE pattern.
        assertNull(LoginDao.getLoginInfoByUsername(em, "a%"));
        LoginDao.deleteLogin(em, login);
        assertNull(LoginDao.getLoginInfoByUsername(em, "ann"));
    }
}
