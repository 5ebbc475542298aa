/*
 * Looks up, lists, stores and deletes DataOwner entities, and serves as a DeletableDao for
 * deletion by id. Deleting an owner cascades by hand through RiskAttrDao: each of the owner's
 * level-0 risk attributes is deleted first, which also deletes its model portfolio, and only then
 * is the owner removed.
 */
package com.solnotor.compassdb.dao;

import com.solnotor.compassdb.entity.DataOwner;
import com.solnotor.compassdb.entity.RiskAttr;

import java.util.List;

import javax.persistence.EntityManager;

public class DataOwnerDao implements DeletableDao{

	/**
	 * Integer.parseInt throws NumberFormatException for text that is not a decimal int, such as
	 * "12a", before any query runs.
	 */
	public static DataOwner getDataOwner(EntityManager em, String id) {
		return getDataOwner(em, Integer.parseInt(id));
	}

	public static DataOwner getDataOwner(EntityManager em, int id) {
		return (DataOwner) em.createQuery("select o from DataOwner o where o.id = :id")
				.setParameter("id", id)
				.getSingleResult();
	}
	
	/**
	 * The name must match exactly. getSingleResult throws when no owner or several owners have it.
	 */
	public static DataOwner getDataOwnerByName(EntityManager em, String name) {
		return (DataOwner) em.createQuery("select o from DataOwner o where o.name = :id")
				.setParameter("id", name)
				.getSingleResult();
	}
	
	public static List<DataOwner> getDataOwnerList(EntityManager em) {
		return em.createQuery("select o from DataOwner o")
				.getResultList();
	}
	
	public static void persistDataOwner(EntityManager em, DataOwner downer ) {
		em.persist(downer);
	}
	
	/**
	 * Children go first, and the owner is removed last. Only level-0 risk attributes are fetched
	 * and deleted here.
	 */
	public static void deleteDataOwner(EntityManager em, DataOwner dataOwner) {
		List<RiskAttr> riskAttrs = RiskAttrDao.getRiskAttrList(em, dataOwner);
		for ( RiskAttr riskAttr : riskAttrs ) {
			RiskAttrDao.deleteRiskAttr(em, riskAttr);
        }
		em.remove(dataOwner);
	}
	
	public static void deleteDataOwner(EntityManager em, int id) {
		deleteDataOwner(em, getDataOwner(em, id));
	}

    @Override
    public void deleteEntity(EntityManager em, int id) {
        deleteDataOwner(em, id);
    }
}
