/*
 * Stores GoalRetirement rows and loads one by id. getSingleResult throws when no row or several
 * rows match, and the order by does not change a single-row result.
 */
package com.solnotor.compassdb.dao;

import com.solnotor.compassdb.entity.GoalRetirement;

import javax.persistence.EntityManager;

public class GoalRetirementDao{

	public static GoalRetirement getGoalRetirementInfo(EntityManager em, int id){
				
		return (GoalRetirement)em.createQuery("select g from GoalRetirement g where g.id = :id order by g.id")
				.setParameter("id", id)
				.getSingleResult();
	}
		
	public static void persistGoalRtrEntity(EntityManager em, GoalRetirement goalrtrentity){
		em.persist(goalrtrentity);
	}

}
