/*
 * Stores ClientInfo entities and loads one by its client_id field. getSingleResult throws when no
 * row or several rows match.
 */
package com.solnotor.compassdb.dao;

import com.solnotor.compassdb.entity.ClientInfo;

import javax.persistence.EntityManager;

public class ClientInfoDao{
	
	public static void persist(EntityManager em, ClientInfo clientInfo){
		em.persist(clientInfo);
	}
	
	public static ClientInfo getClientInfo(EntityManager em, int id){
		return (ClientInfo)em.createQuery("select m from ClientInfo m where m.client_id = :id")
				.setParameter("id", id)
				.getSingleResult();
	}

}
