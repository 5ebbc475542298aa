package com.solnotor.compassdb.dao;

import com.solnotor.compassdb.entity.Team;
import com.solnotor.compassdb.entity.TeamMember;
import com.solnotor.compassdb.entity.TeamMemberRole;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.Query;

/**
 * This DAO is for teams members roles and creating
 * new roles, getting a roles for a team or member, 
 * and other such matters.
 */
public class TeamMemberRoleDao {

    /**
     * Get the team member role with the given id.
     */
    public static TeamMemberRole getTeamMemberRole(EntityManager em, int id) {
	return (TeamMemberRole) em.createQuery("select tmr from TeamMemberRole tmr where tmr.id = :id")
		.setParameter("id", id).getSingleResult();
    }
	
    /**
     * Get the team member role for the given team and team member.
     */
    public static TeamMemberRole getTeamMemberRole(EntityManager em, 
	   Team team, TeamMember teamMember) {
	// One role per team and member is assumed; a second row makes getSingleResult throw
	// NonUniqueResultException.
	return (TeamMemberRole) em.createQuery("select tmr from TeamMemberRole tmr where "
		+ "tmr.teamMember = :teamMember and tmr.team = :team")
		.setParameter("teamMember", teamMember)
		.setParameter("team", team)
		.getSingleResult();
    }

    /**
     * Get all roles of the given team member.
     */
    public static List<TeamMemberRole> getTeamMemberRoles(EntityManager em,
	    TeamMember teamMember) {
	return em.createQuery("select tmr from TeamMemberRole tmr " 
		+ "where tmr.teamMember = :teamMember")
	    .setParameter("teamMember", teamMember).getResultList();
    }

    /**
     * persist a team member role.
     */
    public static void persist(EntityManager em, TeamMemberRole tmr) {
	em.persist(tmr);
    }

    /**
     * Create (if applicable) and persist the given team role,
     * team, and member.
     */
    public static TeamMemberRole createAndPersist(EntityManager em, Team team, 
	    TeamMember member, String roleType) throws Exception {
	TeamMemberRole check = null;
	try {
	    // No existing role shows up as NoResultException, which leaves check null.
	    check = getTeamMemberRole(em, team, member);            
	} catch (NoResultException nre) {

	}
	if (check != null) {
	    // The same role is returned as is; a different one is deleted and a new row takes its
	    // place.
	    if (check.getRole().getName().equals(roleType)) {
		return check;
	    } else {
		deleteMemberRole(em, check);
	    }
	}
	TeamMemberRole tmr = new TeamMemberRole();
	tmr.setTeam(team);
	// The role type name is resolved to a Role entity by RoleDao.
	tmr.setRole(RoleDao.getRole(em, roleType));
	tmr.setTeamMember(member);
	persist(em, tmr);
	return tmr;
    }

    /**
     * Remove the role of the given member on the given team.
     */
    public static void unassignRole(EntityManager em,
	    Team team, TeamMember member) {
	TeamMemberRole check = null;
	try {
	    check = getTeamMemberRole(em, team, member);            
	} catch (NoResultException nre) {

	}
	if (check != null) {
	    deleteMemberRole(em, check);
	}
    }

    /** 
     * Get all team member roles for the given team.
     */
    public static List<TeamMemberRole> getTeamMemberRoles(EntityManager em,
	    Team team) {
	try {
	    // getResultList returns an empty list rather than throwing NoResultException, so this
	    // catch only guards the query call.
	    return em.createQuery("select tmr from TeamMemberRole tmr "
		    + "where tmr.team = :team")
		.setParameter("team", team).getResultList();
	} catch (NoResultException nre) {
	    return new ArrayList<TeamMemberRole>();            
	} 
    }
	
    /** 
     * Get all team member roles for all the given team.
     */
    public static List<TeamMemberRole> getTeamMemberRoles(EntityManager em,
	    List<Team> teams) {
	try {
	    // With an empty teams list, how the IN clause behaves depends on the JPA provider.
	    return em.createQuery("select tmr from TeamMemberRole tmr "
		    + "where tmr.team in (:teams)")
		.setParameter("teams", teams).getResultList();
	} catch (NoResultException nre) {
	    return new ArrayList<TeamMemberRole>();            
	} 
    }

    /**
     * Get all team member roles in the given team 
     * with the given role type.
     */
    public static List<TeamMemberRole> getTeamMemberRoles(EntityManager em, 
	    Team team, String roleType) {
	try {
	    List<TeamMemberRole> result = em.createQuery("select tmr from TeamMemberRole tmr "
		    + "where tmr.team = :team")
		.setParameter("team", team).getResultList();
	    // Role type filtering happens in memory after every role of the team is loaded.
	    return filter(result, roleType);
	} catch (NoResultException nre) {
	    return new ArrayList<TeamMemberRole>();            
	} 
    }

    /**
     * Filter out non-matching roles.
     */
    private static List<TeamMemberRole> filter(List<TeamMemberRole> result,
	    String roleType) {
	List<TeamMemberRole> targetList = new ArrayList<>();
	for (TeamMemberRole role: result) {
	    // Calling equals on roleType means a null roleType throws NullPointerException.
	    if (roleType.equals(role.getRole().getName())) {
		targetList.add(role);
	    }
	}
	return targetList;
    }

    /**
     * Get all team member roles for all the given team
     * of the given role type.
     */
    public static List<TeamMemberRole> getTeamMemberRoles(EntityManager em,
	    List<Team> teams, String roleType) {
	try {
	    return filter(
		em.createQuery("select tmr from TeamMemberRole tmr "
		    + "where tmr.team in (:teams)")
		.setParameter("teams", teams).getResultList(), roleType);
	} catch (NoResultException nre) {
	    return new ArrayList<>();            
	} 
    }

    /**
     * Get TeamMemberRole data for the id provided from 
     * the database.
     * 
     * @param roleId Role unique id.
     * @return Team member role data model.
     */
    public static TeamMemberRole getTMRData(EntityManager em, int roleId) {
	return (TeamMemberRole) em.createQuery("select tmr from TeamMemberRole tmr where "
		+ "tmr.role_id = :roleId")
	    .setParameter("roleId", roleId).getSingleResult();
    }

    /**
     * Delete the team member role with the given id.
     */
    public static void deleteMemberRole(EntityManager em, int id) {
	deleteMemberRole(em, getTeamMemberRole(em, id));
    }

    /**
     * Delete the team member role for the given team and team member.
     */
    public static void deleteMemberRole(EntityManager em, Team team, 
	    TeamMember member) {
	// Throws NoResultException if no such role exists; unassignRole is the variant that tolerates
	// a missing role.
	em.remove(getTeamMemberRole(em, team, member));
    }

    /**
     * Delete all the team member roles for the given team member.
     */
    public static void deleteMemberRole(EntityManager em, TeamMember member) {
	// Removes every role of the member on every team.
	deleteMemberRole(em, getTeamMemberRoles(em, member));
    }

    /**
     * Delete the given team member role.
     */
    public static void deleteMemberRole(EntityManager em, TeamMemberRole role) {
        em.remove(role);
    }

    /**
     * Delete all the given team member roles.
     */
    public static void deleteMemberRole(EntityManager em, 
	    List<TeamMemberRole> roles) {
	for (TeamMemberRole role: roles) {
	    em.remove(role);
	}
    }

    /**
     * Get TeamMemberRole data for the roleId and teamId provided from 
     * the database.
     * 
     * @param roleId Role unique id.
     * @param teamId Team unique id.
     * @return List of team member role data models for the specified team.
     */
    public static List<TeamMemberRole> getTMRData(EntityManager em, 
	    int roleId, int teamId) {
	System.out.println("id: "+ roleId + " " + teamId);
	Query query = em.createQuery("select tmr from TeamMemberRole tmr where "
		+ "tmr.role.role_id = :roleId and tmr.team.id = :teamId ");
        query.setParameter("roleId", roleId);
        query.setParameter("teamId", teamId);
	return query.getResultList();
    }
    
    
    /**
     * Get TeamMemberRole data for the id provided from
     * the database.
     *
     * @param id The unique id to search by.
     * @param type Search criteria. Should be MEMBER, ROLE, or TEAM. 
     * @return The matching team member role data model.
     */
    public static TeamMemberRole getTMRData
	    (EntityManager em, int id, String type){
        String whereQuery = null;
        // Any type other than MEMBER, ROLE or TEAM leaves whereQuery null, and the query text ends
        // in "null".
        if(type.equals("MEMBER")) whereQuery = "tmr.teamMember.member_id = :id";
        if(type.equals("ROLE"))   whereQuery = "tmr.role.role_id = :id";
        if(type.equals("TEAM"))   whereQuery = "tmr.team.team_id = :id";
        Query query = em.createQuery("select tmr from TeamMemberRole tmr where "
                + whereQuery);
        query.setParameter("id", id);
	return (TeamMemberRole) query.getSingleResult();
    }
}
