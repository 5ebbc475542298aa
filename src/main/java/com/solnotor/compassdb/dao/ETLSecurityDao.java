/*
 * Finds ETLSecurity rows by id, by exact symbol, by a paged free-text query, and by a list of ids.
 * The free-text search runs the exact-symbol search first. On page one it puts that match at the
 * top and shrinks the page by one. On later pages it shifts the offset back by one. The like query
 * always excludes that symbol.
 */
package com.solnotor.compassdb.dao;

import com.solnotor.compassdb.entity.ETLSecurity;

import java.util.Collections;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.Query;

public class ETLSecurityDao {

    public static ETLSecurity getSecurity(EntityManager em, int id) {
        return (ETLSecurity)em.createQuery("select s from ETLSecurity s where s.id = :id")
                .setParameter("id", id)
                .getSingleResult();
    }
    
    /**
     * The symbol is upper-cased before the equality test, so "abc" finds a stored "ABC".
     */
    public static List<ETLSecurity> searchBySymbol(EntityManager em, String symbol) {
        return em.createQuery("select s from ETLSecurity s " + 
                "where s.symbol = :symbol")
                .setParameter("symbol", symbol.toUpperCase())
                .getResultList();
    }
    
    public static List<ETLSecurity> searchByQuery(EntityManager em, String query, int maxResult, int offset) {
        ETLSecurity symbolFirst = null;
        List<ETLSecurity> symbols = searchBySymbol(em, query);
        // Example: maxResult 10, offset 0, and an exact match exists: the like query is capped at
        // 9 rows and the match is prepended, giving 10. On the next page offset 10 becomes 9,
        // because page one used one slot for the exact match.
        if (offset <= 0) {
            if (symbols.isEmpty() == false) {
                --maxResult;
                symbolFirst = symbols.get(0);
            }
        } else {
            if (symbols.isEmpty() == false) {
                --offset;
            }
        }
        // s.symbol <> :q3 keeps the exact match from appearing twice. Ordering by id gives a fixed
        // order, so pages do not overlap.
        String queryQL = "select s from ETLSecurity s " + 
                "where (s.longName like :q1 or s.symbol like :q2) and s.symbol <> :q3 " +
                "order by s.id";                
        Query hql = em.createQuery(queryQL)
                .setParameter("q1", "%" + query + "%")
                .setParameter("q2", "%" + query + "%")
                .setParameter("q3", query);
        // A limit or offset of zero or less is left unset, so the query then returns all matching
        // rows or starts at the first row.
        if (maxResult > 0) {
          hql.setMaxResults(maxResult);
        }
        if (offset > 0) {
          hql.setFirstResult(offset);
        }
        List<ETLSecurity> resultList = hql.getResultList();
        if (symbolFirst != null) {
            resultList.add(0, symbolFirst);
        }
        return resultList;
    }
    
    @SuppressWarnings("unchecked")
    public static List<ETLSecurity> searchByIds(EntityManager em, List<Integer> ids) {
        // An empty id list returns the shared immutable empty list, so no query with an empty in
        // () clause is built.
        if (ids.isEmpty()) {
            return Collections.EMPTY_LIST;
        }
        // One ? placeholder is built per id, so ids [7, 9, 12] give "s.id in (?,?,?)". They are
        // bound from position 1 in list order.
        StringBuilder idCriteria = new StringBuilder();
        for (int i = 0; i < ids.size(); i++) {
            if (i > 0) {
                idCriteria.append(",");
            }
            idCriteria.append("?");
        }
        int index = 1;
        Query query = em.createQuery("select s from ETLSecurity s where " + 
                "s.id in (" + idCriteria + ")");
        for (Integer id : ids) {
            query.setParameter(index, id);
            index++;
        }
        return query.getResultList();
    }
    
}
