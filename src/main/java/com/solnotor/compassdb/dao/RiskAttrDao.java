/*
 * Loads, lists, stores and deletes RiskAttr entities. Deleting an attribute first deletes the
 * model portfolio it points to, if any, through ModelPortfolioDao, which also removes that
 * portfolio's holdings and performance data. The owner list returns only level-0 attributes, and
 * DataOwnerDao uses it when deleting an owner.
 */
package com.solnotor.compassdb.dao;

import com.solnotor.compassdb.entity.DataOwner;
import com.solnotor.compassdb.entity.RiskAttr;

import java.util.List;

import javax.persistence.EntityManager;

public class RiskAttrDao implements DeletableDao {

	public static RiskAttr getRiskAttr(EntityManager em, int id) {
		return (RiskAttr) em.createQuery("select r from RiskAttr r where r.id = :id order by r.id")
				.setParameter("id", id)
				.getSingleResult();
	}

    /**
     * Filters on level 0 and the given owner, and returns an empty list when none match.
     */
    public static List<RiskAttr> getRiskAttrList(EntityManager em, DataOwner downer) {
        return em.createQuery("select r from RiskAttr r where r.level = 0 and r.dataOwner = :dataOwner")
                .setParameter("dataOwner", downer)
                .getResultList();
    }

	public static void persistRiskAttr(EntityManager em, RiskAttr riskAttr) {
		em.persist(riskAttr);
	}

	public static void deleteRiskAttr(EntityManager em, RiskAttr riskAttr) {
		// The portfolio is deleted before the attribute, and a null portfolio skips that step.
		if ( riskAttr.getModelPortfolio() != null )
            ModelPortfolioDao.deleteModelPortfolio(em, riskAttr.getModelPortfolio());
		em.remove(riskAttr);
	}

	public static void deleteRiskAttr(EntityManager em, int id) {
		deleteRiskAttr(em, getRiskAttr(em, id));
	}

    @Override
    public void deleteEntity(EntityManager em, int id) {
        deleteRiskAttr(em, id);
    }

}
