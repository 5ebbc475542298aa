package com.solnotor.compassdb.dao;

import com.solnotor.compassdb.entity.ModelPortfolioPerf;
import com.solnotor.compassdb.entity.ModelPortfolioPerfData;

import java.util.List;

import javax.persistence.EntityManager;

/**
 * Reads, stores and deletes the ModelPortfolioPerf record of a model portfolio. Lookups are keyed
 * by the portfolio's id, so deletePerformance(em, id) and deleteEntity take a portfolio id.
 * Deleting a record first removes each of its ModelPortfolioPerfData rows, found by the record's
 * perf_id, and then the record.
 */
public class ModelPortfolioPerfDao implements DeletableDao {

	/**
	 * getSingleResult throws NoResultException when the portfolio has no record, which
	 * ModelPortfolioDao catches, and NonUniqueResultException when it has several.
	 */
	public static ModelPortfolioPerf getModelPortfolioPerf(EntityManager em, int id) {
		return (ModelPortfolioPerf) em.createQuery(
			"select m from ModelPortfolioPerf m where m.modelPortfolio.id = :id")
			.setParameter("id", id)
			.getSingleResult();
	}

	/**
	 * Returns every record for the portfolio id, and an empty list when there are none.
	 */
	public static List<ModelPortfolioPerf> getModelPortfolioPerfList(EntityManager em, int id, String asOfDate, int dataOwner) {
		return em.createQuery
			("select m from ModelPortfolioPerf m where m.modelPortfolio.id = :id ")
		.setParameter("id", id)
		.getResultList();
	}

	public static void persistModelPortfolioPerf(EntityManager em, ModelPortfolioPerf perf) {
		em.persist(perf);
	}

	public static void deletePerformance(EntityManager em, ModelPortfolioPerf perf) {
		List<ModelPortfolioPerfData> dataList =
			ModelPortfolioPerfDataDao.getModelPortfolioPerfData(em, perf.getPerf_id());
		for (ModelPortfolioPerfData data : dataList) {
			ModelPortfolioPerfDataDao.deletePerformanceData(em, data);
		}
		em.remove(perf);
	}

	public static void deletePerformance(EntityManager em, int id) {
		deletePerformance(em, getModelPortfolioPerf(em, id));
	}

    @Override
    public void deleteEntity(EntityManager em, int id) {
        deletePerformance(em, id);
    }

}
