package com.solnotor.compassdb.dao;

import com.solnotor.compassdb.entity.TeamMember;
import com.solnotor.compassdb.entity.TeamMemberInfo;

import java.util.Date;

import javax.persistence.EntityManager;

/**
 * This DAO manages team member information.
 */
public class TeamMemberInfoDao {

    /**
     * Get the team member info of the given team member from 
     * the database.
     * 
     * @param member The team member.
     * @return Team member data model.
     */
    public static TeamMemberInfo getTeamData(EntityManager em, TeamMember member) {
	// Exactly one info row is expected per member; none throws NoResultException.
	return (TeamMemberInfo) em.createQuery("select m from TeamMemberInfo m where m.teamMember = :teamMember")
	    .setParameter("teamMember", member).getSingleResult();
    }

    /**
     * Persist a team member info object.
     */
    public static void persist(EntityManager em, TeamMemberInfo memberInfo) { 
        // Both dates are overwritten with the current time on every persist, whatever the caller
        // set.
        memberInfo.setCreation_date(new Date());
        memberInfo.setModifiedOn(new Date());
        em.persist(memberInfo);
    }

    /**
     * Get the team member info with the given id.
     */
    public static TeamMemberInfo getTeamData(EntityManager em, int id) {
	return (TeamMemberInfo) em.createQuery(
		"select m from TeamMemberInfo m where m.id = :id")
	    .setParameter("id", id).getSingleResult();
    }

    /**
     * Delete the team member info with the given id.
     */
    public static void deleteTeamMemberInfo(EntityManager em, int id) {
	deleteTeamMemberInfo(em, getTeamData(em, id));
    }

    /**
     * Delete the team member info of the given team member.
     */
    public static void deleteTeamMemberInfo(EntityManager em, TeamMember member) {
	// Throws NoResultException when the member has no info row, and the delete then stops at that
	// point.
	deleteTeamMemberInfo(em, getTeamData(em, member));
    }

    /**
     * Delete the given team member info.
     */
    public static void deleteTeamMemberInfo(EntityManager em, TeamMemberInfo info) {
	em.remove(info);
    }

}
