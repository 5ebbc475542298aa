/*
 * Loads, stores and deletes ModelPortfolio entities. Deletion clears dependants first: all
 * holdings by bulk delete, then the performance record with its data rows, and last the portfolio
 * itself.
 */
package com.solnotor.compassdb.dao;

import com.solnotor.compassdb.entity.ModelPortfolio;

import javax.persistence.EntityManager;
import javax.persistence.NoResultException;

public class ModelPortfolioDao implements DeletableDao {

	public static ModelPortfolio getModelPortfolio(EntityManager em, int id) {
		return (ModelPortfolio) em.createQuery("select m from ModelPortfolio m where m.id = :id")
				.setParameter("id", id)
				.getSingleResult();
	}

	public static void persistModelPortfolio(EntityManager em, ModelPortfolio modelPortfolio) {
		em.persist(modelPortfolio);
	}

	public static void deleteModelPortfolio(EntityManager em, int id) {
		deleteModelPortfolio(em, getModelPortfolio(em, id));
	}

	public static void deleteModelPortfolio(EntityManager em, ModelPortfolio modelPortfolio) {
		// A portfolio with no performance record makes the lookup throw NoResultException. It is
		// caught so the portfolio is still removed.
		ModelHoldingDao.removeAllHolding(em, modelPortfolio);
		try {
			ModelPortfolioPerfDao.deletePerformance(em, modelPortfolio.getId());
		} catch (NoResultException nre) { }
		em.remove(modelPortfolio);
	}

    @Override
    public void deleteEntity(EntityManager em, int id) {
        deleteModelPortfolio(em, id);
    }

}
