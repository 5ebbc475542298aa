/*
 * Returns the Branding for a data owner, creating and persisting a default one the first time an
 * owner has none, so callers always get a Branding back.
 */
package com.solnotor.compassdb.dao;

import com.solnotor.compassdb.entity.Branding;
import com.solnotor.compassdb.entity.DataOwner;

import javax.persistence.EntityManager;
import javax.persistence.NoResultException;

public class BrandingDao {

    public static Branding getBranding(EntityManager em, DataOwner dataOwner) {
        Branding branding = null;
        // A missing row makes getSingleResult throw NoResultException, which is caught so branding
        // stays null. Several rows for one owner still throw.
        try {
            branding = (Branding) em.createQuery("select b from Branding b where b.dataOwner = :dataOwner")
                    .setParameter("dataOwner", dataOwner)
                    .getSingleResult();
        } catch (NoResultException nre) {
            // silence
        }
        if (branding == null) {
            // No branding yet: create and persist a default one for this owner.
            branding = new Branding();
            branding.setDataOwner(dataOwner);
            // persist makes the new Branding managed. It is written when the persistence context
            // flushes, and the same object is returned to the caller.
            persistBranding(em, branding);
        }
        return branding;
    }
    
    public static void persistBranding(EntityManager em, Branding branding) {
        em.persist(branding);
    }

}
