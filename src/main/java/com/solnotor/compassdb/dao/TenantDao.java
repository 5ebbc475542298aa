package com.solnotor.compassdb.dao;

import com.solnotor.compassdb.entity.DataOwner;
import com.solnotor.compassdb.entity.Team;
import com.solnotor.compassdb.entity.Tenant;

import java.util.List;

import javax.persistence.EntityManager;

/**
 * This DAO is meant for everything related to tenants
 * including getting and persisting tenant data.
 */
public class TenantDao implements DeletableDao {

    /**
     * Get the tenant for the given id.
     */
    public static Tenant getTenant(EntityManager em, int id) {
	return (Tenant) em.createQuery("select t from Tenant t where t.id = :id")
	    .setParameter("id", id).getSingleResult();
    }
	
    /**
     * This method retrieves the details of the tenant having name as provided in the parameter.
     * @param  tenantName Tenant name.
     * @return Tenant Tenant object of type Tenant.
     */
    public static Tenant getTenantInfo(EntityManager em, String tenantName){
        return (Tenant) em.createQuery(
		"select c from Tenant c where c.name = :name order by c.id")
		.setParameter("name", tenantName).getSingleResult();
    }
	
	/**
	 * This method gets the list of all the tenants from the database.
	 * @return List<Tenant> List of Tenant.
	 */
	public static List<Tenant> getTenantList(EntityManager em){
		return em.createQuery("select t from Tenant t").getResultList();
	}
	
	/**
	 * This method persists a new tenant.
	 * @param tenant The Tenant to be persisted.
	 */
	public static void persistTenantEntity(EntityManager em, Tenant tenant) {
    	// Missing MpID and RqID default to the tenant name.
    	if(tenant.getMpID()==null){
        	tenant.setMpID(tenant.getName());
        }
        if(tenant.getRqID()==null){
        	tenant.setRqID(tenant.getName());
        }
        // Like teams, each tenant gets its own DataOwner, type TENANT, flushed before it is
        // linked.
        DataOwner downer = new DataOwner();
        downer.setName(tenant.getName());
        downer.setType("TENANT");
				DataOwnerDao.persistDataOwner(em, downer);
        em.flush();
        tenant.setDataOwner(downer);
        em.persist(tenant);
        // The default team is prepared but not persisted
        DataOwner towner = new DataOwner();
        towner.setName("DEFAULT");
        towner.setType("TEAM");
        // This team and its owner are never passed to persist, so no default team is stored here.
        Team defaultTeam = new Team();	
        defaultTeam.setDataOwner(towner);
	}

    /**
     * Delete the given tenant.
     */
    public static void deleteTenant(EntityManager em, Tenant tenant) {
	// The owner is read first and removed after the tenant, so the tenant no longer refers to it.
	DataOwner dataOwner = tenant.getDataOwner();
	em.remove(tenant);
	DataOwnerDao.deleteDataOwner(em, dataOwner);
    }

    /**
     * Delete the tenant with the given id.
     */
    public static void deleteTenant(EntityManager em, int id) {
	deleteTenant(em, getTenant(em, id));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void deleteEntity(EntityManager em, int id) {
	deleteTenant(em, id);
    }

}
