package com.solnotor.compassdb.dao;

import com.solnotor.compassdb.entity.DataOwner;
import com.solnotor.compassdb.entity.Team;
import com.solnotor.compassdb.entity.Tenant;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.NoResultException;
import javax.persistence.Query;

/**
 * This class deals with teams.
 */
public class TeamDao implements DeletableDao {
	
	
	/**
	 * The default name given to a new team.
	 */
	public static final String DEFAULT_TEAM = "DEFAULT";
	
    /**
     * Get the team for the given id.
     */
	public static Team getTeam(EntityManager em, int id) {
		// getSingleResult throws NoResultException when no team has this id, so callers that may
		// miss must catch it.
		return (Team) em.createQuery("select t from Team t where t.id = :id")
				.setParameter("id", id).getSingleResult();
	}
	
	/**
	 * Persist a new team.
	 */
	public static void persist(EntityManager em, Team team, Tenant tenant)
	throws DuplicateRecordException {
        // A name lookup that finds nothing throws NoResultException; it is swallowed so that only
        // a found team counts as a duplicate.
        Team check = null;
        try {
            check = getTeam(em, team.getName(), tenant);            
        } catch (NoResultException nre) {
            
        }
        if (check != null) {
            throw new DuplicateRecordException();
        }
		// Each team gets its own DataOwner of type TEAM, named after the team, persisted before
		// the team refers to it.
		DataOwner downer = new DataOwner();
			downer.setName(team.getName());
			downer.setType("TEAM");
					DataOwnerDao.persistDataOwner(em, downer);
		// Flushing writes the new DataOwner out before the team is linked to it and persisted.
		em.flush();
		team.setDataOwner(downer);
		// A team with no type is stored with the type DEFAULT_TEAM.
		if (team.getTeamType() == null) {
			team.setTeamType(DEFAULT_TEAM);
		}
		em.persist(team);
	}
	
	/**
	 * Get team data for the id provided from the database.
	 * 
	 * @param team_id Team unique id.
	 * @return Team data model.
	 */
	public static Team getTeamData(EntityManager em, int team_id) {
		// Same contract as getTeam by id: exactly one match is expected, and no match throws
		// NoResultException.
		return (Team) em.createQuery("select m from Team m where m.team_id = :id")
				.setParameter("id", team_id).getSingleResult();
	}
	
	/**
	 * Get a list of all teams for the given tenant 
	 * from the database.
	 * 
	 * @param tenant The tenant of the teams.
	 * @return List of Team data models.
	 */
	public static List<Team> getTeamListByTenant(EntityManager em, Tenant tenant){
            // An empty list, not an exception, comes back when the tenant has no teams.
            Query query = em.createQuery("select t from Team t where t.tenant = :tenant");
            query.setParameter("tenant", tenant);
            return query.getResultList();
	}

    /**
     * Retrieves a team for the given name and tenant.  If such a team does 
     * not exist, it is created and returned.
     * @param em The Entity Manager.
     * @param teamName name of the team to get or create.
     * @param tenant The tenant of the team.
     * @return An existing team or a newly created one.
     */	
    public static Team getOrCreateTeam(EntityManager em, String teamName, Tenant tenant) {
        // The lookup throws when nothing is found; the catch leaves team null so a new one is
        // built below.
        Team team = null;
        try {
            team = getTeam(em, teamName, tenant);
        } catch (NoResultException nre) {}
        if (team == null) {
            team = new Team();
            team.setName(teamName);
            // A newly created team uses its name as its description too.
            team.setDescription(teamName);
            team.setTenant(tenant);
            try {
                // persist repeats the name check; it cannot find a team here because the lookup
                // above just failed within the same call.
                persist(em, team, tenant);
            } catch (DuplicateRecordException de) {} // not possible
        }
        return team;
    }
    
    /**
     * Get a team for the given team name and tenant.
     * @param em The entity manager.
     * @param teamName The name of the team to get.
     * @param tenant The tenant for which to get the team.
     * @return The team with the given name.
     * @throws NoResultException if no such team can be found.
     */
    public static Team getTeam(
    	EntityManager em, String teamName, Tenant tenant) {
        // The name must match exactly; more than one match throws NonUniqueResultException.
        Query query = em.createQuery("select m from Team m where m.name = :teamName and tenant = :tenant");
        query.setParameter("teamName", teamName);
        query.setParameter("tenant", tenant);
        return (Team) query.getSingleResult();
    }

    /**
     * Delete the given team.
     */
    public static void deleteTeam(EntityManager em, Team team) {
	// The DataOwner reference is read before the team is removed, then deleted after it, so the
	// owner goes away only once the team no longer refers to it.
	DataOwner dataOwner = team.getDataOwner();
	em.remove(team);
	DataOwnerDao.deleteDataOwner(em, dataOwner);
    }
    
    /**
     * Delete the team with the given ID.
     */
    public static void deleteTeam(EntityManager em, int id) {
	// Throws NoResultException if no team has this id, before anything is removed.
	deleteTeam(em, getTeam(em, id));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deleteEntity(EntityManager em, int id) {
	deleteTeam(em, id);
    }

}
