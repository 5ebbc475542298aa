/*
 * Reads, stores and removes ModelPortfolioPerfData rows. Rows are fetched by the perf_id of their
 * ModelPortfolioPerf, sorted by month_start_date, and ModelPortfolioPerfDao walks that list to
 * delete each one.
 */
package com.solnotor.compassdb.dao;

import com.solnotor.compassdb.entity.ModelPortfolioPerfData;

import java.util.List;

import javax.persistence.EntityManager;

public class ModelPortfolioPerfDataDao {

	public static List<ModelPortfolioPerfData> getModelPortfolioPerfData(EntityManager em, int id) {
		return em.createQuery(
			"select m from ModelPortfolioPerfData m where m.modelPortfolioPerf.perf_id = :id "
				+ "order by m.month_start_date ")
			.setParameter("id", id)
			.getResultList();
	}

	public static void persistModelPortfolioPerf(EntityManager em, ModelPortfolioPerfData perfData) {
		em.persist(perfData);
	}

	public static void deletePerformanceData(EntityManager em, ModelPortfolioPerfData data) {
		em.remove(data);
	}

}
