package com.solnotor.compassdb.dao;

import com.solnotor.compassdb.entity.LoginInfo;
import com.solnotor.compassdb.entity.Team;
import com.solnotor.compassdb.entity.TeamMember;
import com.solnotor.compassdb.entity.TeamMemberInfo;
import com.solnotor.compassdb.entity.TeamMemberRole;
import com.solnotor.compassdb.entity.Tenant;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import javax.persistence.EntityManager;

/**
 * This DAO manages team members.
 */
public class TeamMemberDao implements DeletableDao {
	
    /**
     * Get the team member with the given team member ID.
     */
    public static TeamMember getTeamMember(EntityManager em, int id) {
	// Throws NoResultException when no member has this id.
	return (TeamMember) em.createQuery("select t from TeamMember t where t.member_id = :id")
	    .setParameter("id", id).getSingleResult();
    }

    /** 
     * Create and persist a new team member.
     */
    public static TeamMember createAndPersistMember(EntityManager em, TeamMemberInfo memberInfo, 
	    String role, Tenant tenant, Team team, String username,
	    String password) throws Exception {
	// Builds the login and member first; the info record and the team role are then written
	// against that member.
	TeamMember member = createLogin(em, tenant, memberInfo,
		username, password);
	memberInfo.setTeamMember(member);
	// TeamMemberInfoDao.persist stamps the creation and modification dates on the info record.
	TeamMemberInfoDao.persist(em, memberInfo);
	// If the member already had a role on this team it is replaced; a member holds at most one
	// role per team.
	TeamMemberRoleDao.createAndPersist(em, team, member, role);
	return member;
    }

    /** 
     * Create login for a new team member.
     */
    private static TeamMember createLogin(EntityManager em, Tenant tenant,
	    TeamMemberInfo memberInfo, String username, String password) throws Exception {

	// Create the login with the given username and password, then the member
	LoginInfo login = LoginDao.createAndPersist(em, username, password, tenant);
	// Calls the four-argument overload, which persists the member with the tenant's DataOwner.
	TeamMember member = createAndPersistMember(em, tenant, login, username);
	member.setLogin(login);
	// The link is set on both sides so the member and its info refer to each other in memory.
	memberInfo.setTeamMember(member);
	member.setMemberInfo(memberInfo);
	return member;
    }

    /**
     * Persist a new team member.
     */
    public static void persist(EntityManager em, TeamMember member) {
	em.persist(member);
    }
	
    /**
     * Delete the team member with the given ID.
     */
    public static void deleteMember(EntityManager em, int memberId) {
	deleteMember(em, getTeamMember(em, memberId));
    }

    /**
     * Delete the given team member.
     */
    public static void deleteMember(EntityManager em, TeamMember member) {
	// Roles and info that refer to the member are removed first, then the member, then its login;
	// the login reference is read before the member is removed.
	TeamMemberRoleDao.deleteMemberRole(em, member);
	TeamMemberInfoDao.deleteTeamMemberInfo(em, member);
	LoginInfo login = member.getLogin();
	em.remove(member);
	LoginDao.deleteLogin(em, login);
    }

    /**
     * Get all the team members on the given team.
     */
    public static List<TeamMember> getTeamMembers(EntityManager em, Team team) {
	// Each member appears once, whatever the number of roles it holds.
	List<TeamMemberRole> memberRoles = TeamMemberRoleDao.getTeamMemberRoles(em, team);
	return getTeamMembers(em, memberRoles);
    }
	
    /**
     * Get all team members in the given tenant.
     */
    public static List<TeamMember> getTeamMembers(EntityManager em, Tenant tenant) {
	List<Team> teams = TeamDao.getTeamListByTenant(em, tenant);
	// An empty teams list is passed straight into an IN clause.
	List<TeamMemberRole> memberRoles = TeamMemberRoleDao.getTeamMemberRoles(em, teams);
	return getTeamMembers(em, memberRoles);
    }
	
    /**
     * Get all the team members on the given team with the given role.
     */
    public static List<TeamMember> getTeamMembers(EntityManager em, Team team, String roleType) {
	List<TeamMemberRole> memberRoles = TeamMemberRoleDao.getTeamMemberRoles(em, team, roleType);
	return getTeamMembers(em, memberRoles);
    }

    /**
     * Get all team members in the given tenant with the given role.
     */
    public static List<TeamMember> getTeamMembers(EntityManager em, Tenant tenant, String roleType) {
	List<Team> teams = TeamDao.getTeamListByTenant(em, tenant);
	List<TeamMemberRole> memberRoles = TeamMemberRoleDao.getTeamMemberRoles(em, teams, roleType);
	return getTeamMembers(em, memberRoles);
    }

    /**
     * Get the team members of the given team member roles.
     * A member could appear in several roles, so the members
     * are kept in a map by member id to avoid duplicates.
     * @param memberRoles Team member roles forming the basis of the query.
     * @return A collection of distinct team members.
     */
    private static List<TeamMember> getTeamMembers(EntityManager em, List<TeamMemberRole> memberRoles) {
	// Keyed by member id, so a member with several roles is kept once; a later role's member
	// replaces an earlier one with the same id. The result order follows the HashMap, not the
	// roles list.
	HashMap<Integer,TeamMember> memberMap = new HashMap<>();
	for (TeamMemberRole role: memberRoles) {
	    TeamMember member = role.getTeamMember();
	    memberMap.put(member.getMember_id(), member);
	}
	return new ArrayList<TeamMember>(memberMap.values());
    }

    /**
     * Assign the given team member to the given team
     * with the given role.
     */
    public static void assignTeam(EntityManager em, Team team, 
	    TeamMember member, String role) throws Exception {
	// Replaces any existing role of this member on this team, or returns it unchanged if it
	// already has the given role.
	TeamMemberRoleDao.createAndPersist(em, team, member, role);
    }

    /**
     * Unassign the given team member from the given team.
     */	
    public static void unassignTeam(EntityManager em, Team team,
	    TeamMember member) throws Exception {
	// Does nothing if the member has no role on this team.
	TeamMemberRoleDao.unassignRole(em, team, member);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deleteEntity(EntityManager em, int id) {
	deleteMember(em, id);
    }

    /**
     * Create and persist and member belonging
     * to the given tenant with the given login.
     */
    public static TeamMember createAndPersistMember(EntityManager em, 
	    Tenant tenant, LoginInfo login, String username) {
	TeamMember member = new TeamMember();
	// The member shares the tenant's DataOwner and gets no DataOwner of its own.
	member.setDataOwner(tenant.getDataOwner());
	member.setLogin(login);
	member.setModifiedBy(username);
	member.setModifiedOn(new Date());
	persist(em, member);
	return member;
    }

    public static TeamMember getTeamMemberDataByLoginId(EntityManager em, int loginId) {
        // Throws NoResultException when no member has this login, and NonUniqueResultException
        // when more than one has it.
        return (TeamMember) em.createQuery("select t from TeamMember t where login.login_id = :loginId")
	    .setParameter("loginId", loginId).getSingleResult();
	}

}
