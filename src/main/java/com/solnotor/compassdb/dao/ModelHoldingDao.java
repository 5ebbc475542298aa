/*
 * Loads, stores and deletes ModelHolding rows. Both deletions are bulk JPQL delete statements: one
 * by id, one for every holding of a portfolio. They run straight against the database without
 * loading entities, and they bypass entities already held in the persistence context.
 */
package com.solnotor.compassdb.dao;

import com.solnotor.compassdb.entity.ModelHolding;
import com.solnotor.compassdb.entity.ModelPortfolio;

import javax.persistence.EntityManager;

public class ModelHoldingDao implements DeletableDao {
	
	public static ModelHolding getModelHolding(EntityManager em, int id) {
		return (ModelHolding) em.createQuery("select h from ModelHolding h where h.id = :id")
				.setParameter("id", id)
				.getSingleResult();
	}	

	public static void persistModelHolding(EntityManager em, ModelHolding modelHolding) {
		em.persist(modelHolding);
	}
	
	/**
	 * A missing id affects zero rows and raises nothing.
	 */
	public static void deleteModelHolding(EntityManager em, int id) {
		em.createQuery("delete ModelHolding where id = :id")
				.setParameter("id", id)
				.executeUpdate();
	}	
	
	public static void removeAllHolding(EntityManager em, ModelPortfolio mp) {
		em.createQuery("delete ModelHolding where modelPortfolio = :mp").setParameter("mp", mp).executeUpdate();
	}

    @Override
    public void deleteEntity(EntityManager em, int id) {
        deleteModelHolding(em, id);
    }

}
