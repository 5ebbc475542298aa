/*
 * Stores Client entities and loads one by its client_id field. getSingleResult throws when no row
 * or several rows match.
 */
package com.solnotor.compassdb.dao;

import com.solnotor.compassdb.entity.Client;

import javax.persistence.EntityManager;

public class ClientDao {
	
	public static void persist(EntityManager em, Client client ){
		em.persist(client);
	}
	
	public static Client getClientData(EntityManager em,int id)
	{
		return (Client)em.createQuery("select c from Client c where c.client_id = :id")
		.setParameter("id", id)
		.getSingleResult();
	}

}
