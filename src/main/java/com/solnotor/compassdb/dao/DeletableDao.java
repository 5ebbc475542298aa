/*
 * Lets callers delete an entity by its integer id without knowing which DAO class handles it.
 */
package com.solnotor.compassdb.dao;

import javax.persistence.EntityManager;

public interface DeletableDao {
    
    void deleteEntity(EntityManager em, int id);

}
