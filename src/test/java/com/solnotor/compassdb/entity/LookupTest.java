/*
 * Checks the code lookups on several enum-style types: known codes map to constants or full names,
 * and unknown codes fall back to a default instead of throwing.
 */
package com.solnotor.compassdb.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.solnotor.compassdb.helper.ResourceType;

import org.junit.Test;

public class LookupTest {

    @Test
    public void looksUpKnownCodes() {
        assertEquals(Frequency.SEMIMONTHLY, Frequency.lookupFrequency("SEMIMONTHLY"));
        assertEquals("Currently occurring", StartTrigger.lookupFullName("OCCURRING"));
        assertEquals("None/indefinitely", EndTrigger.lookupFullName("NONE"));
        assertEquals(ResourceType.ApproachImage, ResourceType.findByName("approach-image"));
    }

    @Test
    public void unknownCodesFallBack() {
        // Lookups are case-sensitive, so "monthly" falls back to ONCE. Unknown or null codes read
        // "Unknown (code)". ResourceType matches its hyphenated name, not the constant's name.
        assertEquals(Frequency.ONCE, Frequency.lookupFrequency("monthly"));
        assertEquals("Unknown (LATER)", StartTrigger.lookupFullName("LATER"));
        assertEquals("Unknown (null)", EndTrigger.lookupFullName(null));
        assertNull(ResourceType.findByName("ApproachImage"));
    }
}
