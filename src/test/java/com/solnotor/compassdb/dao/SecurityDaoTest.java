/*
 * Tests lookups of securities, prices and style assignments against rows persisted in each test's
 * transaction. Four securities are created before each test. Three of them carry "AAPL" or "Apple"
 * in the symbol or long name, so ordering and paging of the text search can be checked. Nothing is
 * reread here, so the assertSame checks expect the DAOs to return the managed instances
 * themselves.
 */
package com.solnotor.compassdb.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.solnotor.compassdb.entity.ETLSecurity;
import com.solnotor.compassdb.entity.SecurityPrice;
import com.solnotor.compassdb.entity.StyleAssignment;
import com.solnotor.compassdb.entity.StyleKey;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;

public class SecurityDaoTest extends PersistenceTestBase {

    private ETLSecurity apple;
    private ETLSecurity warrant;
    private ETLSecurity fund;
    private ETLSecurity microsoft;

    @Before
    public void persistSecurities() {
        apple = security("AAPL", "Apple Inc.");
        warrant = security("AAPLW", "Apple warrant");
        fund = security("APLX", "Fund holding AAPL");
        microsoft = security("MSFT", "Microsoft");
    }

    private ETLSecurity security(String symbol, String longName) {
        ETLSecurity security = new ETLSecurity();
        security.setSymbol(symbol);
        security.setLongName(longName);
        em.persist(security);
        return security;
    }

    /**
     * A StyleAssignment is identified only by its StyleKey, which pairs a security id with a style
     * scheme.
     */
    private void assignStyle(int securityId, String scheme) {
        StyleKey key = new StyleKey();
        key.setId(securityId);
        key.setStyleScheme(scheme);
        StyleAssignment assignment = new StyleAssignment();
        assignment.setStyleKey(key);
        em.persist(assignment);
    }

    @Test
    public void findsSecuritiesByIdSymbolAndIds() {
        assertSame(apple, ETLSecurityDao.getSecurity(em, apple.getId()));
        // Lowercase "aapl" must match only AAPL, so the symbol search is expected to ignore case
        // but not match AAPLW by prefix.
        assertEquals(List.of(apple), ETLSecurityDao.searchBySymbol(em, "aapl"));
        assertEquals(Set.of(apple, microsoft),
                new HashSet<>(ETLSecurityDao.searchByIds(em, List.of(microsoft.getId(), apple.getId()))));
        // An empty id list must give an empty result, not an error.
        assertTrue(ETLSecurityDao.searchByIds(em, Collections.emptyList()).isEmpty());
    }

    @Test
    public void searchPutsExactSymbolFirstAndPagesAroundIt() {
        // The arguments after the query are a page size and then an offset. The exact symbol match
        // (apple) comes first, so size 2 at offset 0 gives apple and warrant, and offset 2 gives
        // fund. A size of 0 returns all three matches. For "Apple", only the two long names match,
        // so offset 1 with size 1 gives warrant.
        assertEquals(List.of(apple, warrant), ETLSecurityDao.searchByQuery(em, "AAPL", 2, 0));
        assertEquals(List.of(fund), ETLSecurityDao.searchByQuery(em, "AAPL", 2, 2));
        assertEquals(List.of(apple, warrant, fund), ETLSecurityDao.searchByQuery(em, "AAPL", 0, 0));
        assertEquals(List.of(warrant), ETLSecurityDao.searchByQuery(em, "Apple", 1, 1));
    }

    @Test
    public void findsPricesAndTheAS02StylesOfTheGivenSecurities() {
        SecurityPrice first = new SecurityPrice();
        SecurityPrice second = new SecurityPrice();
        em.persist(first);
        em.persist(second);
        assertSame(first, SecurityPriceDao.getPrice(em, first.getId()));
        assertEquals(List.of(second), SecurityPriceDao.searchByIds(em, List.of(second.getId())));

        // Apple gets an AS01 row that must be filtered out. Microsoft's AS02 row lies outside the
        // requested ids. So exactly two keys are expected, both AS02, one for apple and one for
        // warrant.
        assignStyle(apple.getId(), "AS02");
        assignStyle(apple.getId(), "AS01");
        assignStyle(warrant.getId(), "AS02");
        assignStyle(microsoft.getId(), "AS02");
        Set<StyleKey> keys = new HashSet<>();
        for (StyleAssignment style : StyleAssignmentDao.getSecurityStyles(em, List.of(apple.getId(), warrant.getId()))) {
            keys.add(style.getStyleKey());
        }
        assertEquals(2, keys.size());
        for (StyleKey key : keys) {
            assertEquals("AS02", key.getStyleScheme());
            assertTrue(key.getId() == apple.getId() || key.getId() == warrant.getId());
        }
    }
}
