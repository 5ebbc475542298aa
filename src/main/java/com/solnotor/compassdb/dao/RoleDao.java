/*
 * Stores Role entities, looks them up by id or exact name, and supplies the CLIENT and ADVISOR
 * roles. getRole finds a role by type name and, when none exists, creates and persists it, but
 * only for those two types. Any other missing type raises an exception.
 */
package com.solnotor.compassdb.dao;

import com.solnotor.compassdb.entity.Role;

import javax.persistence.EntityManager;
import javax.persistence.NoResultException;

public class RoleDao {

    public static final String CLIENT_ROLE_TYPE = "CLIENT";
    public static final String ADVISOR_ROLE_TYPE = "ADVISOR";

    public static void persist(EntityManager em, Role role) {
        em.persist(role);
    }

    public static Role getRoleInfo(EntityManager em, int id) {
        return (Role) em.createQuery("select r from Role r where r.role_id = :id")
                .setParameter("id", id)
                .getSingleResult();
    }

    /**
     * The name must match exactly. getSingleResult throws when no role or several roles match.
     */
    public static Role getRoleInfo(EntityManager em, String name) {
        return (Role) em.createQuery("select r from Role r where r.name = :id")
                .setParameter("id", name)
                .getSingleResult();
    }

    public static Role getClientRole(EntityManager em) throws Exception {
        return getRole(em, CLIENT_ROLE_TYPE);
    }

    public static Role getAdvisorRole(EntityManager em) throws Exception {
        return getRole(em, ADVISOR_ROLE_TYPE);
    }

    public static Role getRole(EntityManager em, String roleType) throws Exception {
        Role role = null;
        try {
            // The type is compared with like, so % or _ in roleType act as wildcards. Several
            // matches make getSingleResult throw NonUniqueResultException, which is not caught
            // here.
            role = (Role) em.createQuery("select r from Role r where r.name like :roleType")
                    .setParameter("roleType", roleType)
                    .getSingleResult();
        } catch (NoResultException nre) {
            role = null;
        }
        if ( role == null) {
            // No entity.
            if ( ( !CLIENT_ROLE_TYPE.equals(roleType) ) &&
                 ( !ADVISOR_ROLE_TYPE.equals(roleType) ) ) {
            	// Example: getRole(em, "ADMIN") with no matching row throws here, while a missing
            	// "CLIENT" is created with name and description both set to CLIENT.
            	throw new Exception("Bad role type: " + roleType);
            }
            role = new Role();
            role.setName(roleType);
            role.setDescription(roleType);
            em.persist(role);
        }
        return role;
    }

}
