package com.solnotor.compassdb.dao;

import com.solnotor.compassdb.entity.WorkflowData;

import java.util.List;

import javax.persistence.EntityManager;

/** 
 * This DAO handles workflow data.
 */
public class WorkflowDataDao {

    /**
     * Persist workflow data.
     */
    public static void persistWorkflowData(EntityManager em, WorkflowData data) {
        em.persist(data);
    }
	
    /**
     * Get the workflow data for the data owner with the given id.
     */
    public static List<WorkflowData> getWorkflowData(EntityManager em, int id){
        // The id matched here is the DataOwner's id, not a WorkflowData id.
        return em.createQuery("select m from WorkflowData m where m.dataOwner.id = :id ")
            .setParameter("id", id).getResultList();
    }

    /**
     * Get the workflow data whose email matches the given username.
     */
    public static WorkflowData getWorkflowData(EntityManager em, String username){
        // The email must match exactly; several matches throw NonUniqueResultException.
        return (WorkflowData) em.createQuery("select m from WorkflowData m where m.email = :username ")
            .setParameter("username", username).getSingleResult();
    }

    /**
     * Get the workflow data for the login with the given username.
     */
    public static List<WorkflowData> getWorkflowDataFromUsername(EntityManager em, String username){
        // Matches the login's username exactly and may return several rows.
        return em.createQuery("select m from WorkflowData m where m.loginInfo.username =:username ")
            .setParameter("username", username).getResultList();
    }
}
