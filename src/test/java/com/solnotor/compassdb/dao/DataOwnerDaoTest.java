/*
 * Checks DataOwnerDao lookups by int id, by id as text, by name, and in the full list. It checks
 * that a non-numeric id text throws NumberFormatException. It also checks that deleting an owner
 * removes a risk attribute that points at it.
 */
package com.solnotor.compassdb.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.solnotor.compassdb.entity.DataOwner;
import com.solnotor.compassdb.entity.RiskAttr;

import java.util.Collections;

import org.junit.Test;

public class DataOwnerDaoTest extends PersistenceTestBase {

    @Test
    public void findsOwnerByIdNameAndInTheList() {
        DataOwner owner = owner("Acme");
        assertSame(owner, DataOwnerDao.getDataOwner(em, owner.getId()));
        assertSame(owner, DataOwnerDao.getDataOwner(em, String.valueOf(owner.getId())));
        assertSame(owner, DataOwnerDao.getDataOwnerByName(em, "Acme"));
        // Passes only if no other owner is stored at this point, since the list must equal exactly
        // this one owner.
        assertEquals(Collections.singletonList(owner), DataOwnerDao.getDataOwnerList(em));
    }

    @Test(expected = NumberFormatException.class)
    public void refusesAnIdThatIsNotANumber() {
        DataOwnerDao.getDataOwner(em, "x");
    }

    @Test
    public void deletesOwnerWithItsTopLevelRiskAttributes() {
        DataOwner owner = owner("Acme");
        RiskAttr attr = new RiskAttr();
        attr.setName("Growth");
        attr.setDataOwner(owner);
        RiskAttrDao.persistRiskAttr(em, attr);
        DataOwnerDao.deleteDataOwner(em, owner.getId());
        reread();
        // The risk attribute must be gone as well, because deleteDataOwner also removes risk
        // attributes linked to the owner.
        assertNull(em.find(DataOwner.class, owner.getId()));
        assertNull(em.find(RiskAttr.class, attr.getId()));
    }
}
