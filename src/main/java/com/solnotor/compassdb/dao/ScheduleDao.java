/*
 * Stores Schedule rows and loads one by id. getSingleResult throws when no row or several rows
 * match, and the order by does not change a single-row result.
 */
package com.solnotor.compassdb.dao;

import com.solnotor.compassdb.entity.Schedule;

import javax.persistence.EntityManager;

public class ScheduleDao{

	public static Schedule getScheduleInfo(EntityManager em, int id){
		
		return (Schedule)em.createQuery("select s from Schedule s where s.id = :id order by s.id")
				.setParameter("id", id)
				.getSingleResult();
	}
	
	public static void persistScheduleInfo(EntityManager em, Schedule schedule){
		em.persist(schedule);
	}
	
}
