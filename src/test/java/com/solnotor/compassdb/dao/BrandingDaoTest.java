/*
 * Checks that the first Branding read for a data owner creates one with a nonzero id. It then
 * rereads and checks that a later read for the same owner returns a branding with that same id.
 */
package com.solnotor.compassdb.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.solnotor.compassdb.entity.Branding;
import com.solnotor.compassdb.entity.DataOwner;

import org.junit.Test;

public class BrandingDaoTest extends PersistenceTestBase {

    @Test
    public void createsDefaultBrandingOnFirstReadAndReturnsItAfterwards() {
        DataOwner owner = owner("Acme");
        Branding first = BrandingDao.getBranding(em, owner);
        reread();
        Branding again = BrandingDao.getBranding(em, DataOwnerDao.getDataOwner(em, owner.getId()));
        assertNotEquals(0, first.getId());
        assertEquals(first.getId(), again.getId());
    }
}
