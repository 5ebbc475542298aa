/*
 * Stores GoalEntity rows and loads one by id. getSingleResult throws when no row matches, and the
 * order by does not change a single-row result.
 */
package com.solnotor.compassdb.dao;

import com.solnotor.compassdb.entity.GoalEntity;

import javax.persistence.EntityManager;

public class GoalDao{

	public static GoalEntity getGoalInfo(EntityManager em, int id){
				
		return (GoalEntity)em.createQuery("select g from GoalEntity g where g.id = :id order by g.id")
				.setParameter("id", id)
				.getSingleResult();
	}
		
	public static void persistGoalEntity(EntityManager em, GoalEntity goalentity){
		em.persist(goalentity);
	}

}
