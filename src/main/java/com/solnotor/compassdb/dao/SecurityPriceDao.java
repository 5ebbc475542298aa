/*
 * Loads SecurityPrice rows, either one by id, where getSingleResult throws when none or several
 * match, or many by a list of ids.
 */
package com.solnotor.compassdb.dao;

import com.solnotor.compassdb.entity.SecurityPrice;

import java.util.Collections;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class SecurityPriceDao {
  
  public static SecurityPrice getPrice(EntityManager em, int id) {
    return (SecurityPrice)em.createQuery(
            "select s from SecurityPrice s where s.id = :id")
            .setParameter("id", id)
            .getSingleResult();
  }

  @SuppressWarnings("unchecked")
  public static List<SecurityPrice> searchByIds(EntityManager em, List<Integer> ids) {
    // An empty id list returns the shared immutable empty list, so no query with an empty in ()
    // clause is built.
    if (ids.isEmpty()) {
      return Collections.EMPTY_LIST;
    }
    // One ? placeholder per id, so three ids give "s.id in (?,?,?)". They are bound from position
    // 1 in list order, and ids with no row are simply absent from the result.
    StringBuilder idCriteria = new StringBuilder();
    for (int i = 0; i < ids.size(); i++) {
      if (i > 0) {
        idCriteria.append(",");
      }
      idCriteria.append("?");
    }
    int index = 1;
    Query query = em.createQuery("select s from SecurityPrice s where " + 
            "s.id in (" + idCriteria + ")");
    for (Integer id : ids) {
      query.setParameter(index, id);
      index++;
    }
    return query.getResultList();
  }

}
