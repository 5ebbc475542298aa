/*
 * Fetches the StyleAssignment rows whose style key id is in a given list, limited to style keys of
 * scheme 'AS02'.
 */
package com.solnotor.compassdb.dao;

import com.solnotor.compassdb.entity.StyleAssignment;

import java.util.Collections;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class StyleAssignmentDao {

    @SuppressWarnings("unchecked")
    public static List<StyleAssignment> getSecurityStyles(EntityManager em, List<Integer> ids) {
        // An empty id list returns the shared immutable empty list, so no query with an empty in
        // () clause is built.
        if (ids.isEmpty()) {
            return Collections.EMPTY_LIST;
        }
        // One ? placeholder per id, so two ids give "in (?,?)", bound from position 1 in list
        // order.
        StringBuilder idCriteria = new StringBuilder();
        for (int i = 0; i < ids.size(); i++) {
            if (i > 0) {
                idCriteria.append(",");
            }
            idCriteria.append("?");
        }
        int index = 1;
        Query query = em.createQuery("select s from StyleAssignment s " + 
                "where s.styleKey.id in (" + idCriteria + ") " +
                "and s.styleKey.styleScheme = 'AS02'");
        for (Integer id : ids) {
            query.setParameter(index, id);
            index++;
        }
        return query.getResultList();
    }
    
}
