/*
 * Exercises the client, goal, schedule and workflow DAOs on the entity manager from
 * PersistenceTestBase. The tests persist clients and client info and read them back. They read a
 * retirement goal and its schedule back after reread(). They also find workflow data by owner, by
 * email and by username. A single-result lookup on an unknown key is expected to throw
 * NoResultException, while a list query on an unknown key returns an empty list.
 */
package com.solnotor.compassdb.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.solnotor.compassdb.entity.Client;
import com.solnotor.compassdb.entity.ClientInfo;
import com.solnotor.compassdb.entity.EndTrigger;
import com.solnotor.compassdb.entity.Frequency;
import com.solnotor.compassdb.entity.GoalRetirement;
import com.solnotor.compassdb.entity.Schedule;
import com.solnotor.compassdb.entity.StartTrigger;
import com.solnotor.compassdb.entity.Tenant;
import com.solnotor.compassdb.entity.WorkflowData;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.NoResultException;

import org.junit.Test;

public class ClientGoalWorkflowDaoTest extends PersistenceTestBase {

    @Test
    public void persistsAndFindsClientsAndTheirInfo() {
        Client client = new Client();
        ClientDao.persist(em, client);
        ClientInfo info = new ClientInfo();
        ClientInfoDao.persist(em, info);
        // assertSame holds because the read uses the same entity manager without a reread(), so
        // JPA hands back the instance it already manages.
        assertSame(client, ClientDao.getClientData(em, client.getClient_id()));
        assertSame(info, ClientInfoDao.getClientInfo(em, info.getClient_id()));
    }

    @Test(expected = NoResultException.class)
    public void unknownClientIdIsNotFound() {
        // No client has id -1 here, so the lookup throws NoResultException instead of returning
        // null.
        ClientDao.getClientData(em, -1);
    }

    @Test
    public void readsBackRetirementGoalAndSchedule() {
        GoalRetirement goal = new GoalRetirement();
        goal.setTarget_retirement_age(65);
        GoalRetirementDao.persistGoalRtrEntity(em, goal);
        Schedule schedule = new Schedule();
        schedule.setFrequency(Frequency.MONTHLY);
        schedule.setStartTrigger(StartTrigger.ONDATE);
        schedule.setEndTrigger(EndTrigger.NONE);
        // 86400000 ms is one day, so the start date is one day after the epoch. The read-back
        // check compares that exact millisecond count.
        schedule.setStart_date(new Date(86400000L));
        schedule.setContribution_amount(new BigDecimal("250.50"));
        ScheduleDao.persistScheduleInfo(em, schedule);
        reread();

        assertEquals(65, GoalRetirementDao.getGoalRetirementInfo(em, goal.getId()).getTarget_retirement_age());
        // GoalDao is typed to the goal root. Under joined inheritance the provider still loads a
        // GoalRetirement, so the cast holds and the subclass field comes back as 65.
        assertEquals(65, ((GoalRetirement) GoalDao.getGoalInfo(em, goal.getId())).getTarget_retirement_age());
        Schedule read = ScheduleDao.getScheduleInfo(em, schedule.getId());
        assertEquals(Frequency.MONTHLY, read.getFrequency());
        assertEquals(StartTrigger.ONDATE, read.getStartTrigger());
        assertEquals(EndTrigger.NONE, read.getEndTrigger());
        assertEquals(86400000L, read.getStart_date().getTime());
        assertNull(read.getEnd_date());
        // BigDecimal.equals also compares scale, so the value must come back as 250.50 with two
        // decimal places, not as 250.5.
        assertEquals(new BigDecimal("250.50"), read.getContribution_amount());
    }

    @Test
    public void findsWorkflowDataByOwnerEmailAndUsername() throws Exception {
        Tenant tenant = tenant("Acme");
        WorkflowData data = new WorkflowData();
        data.setEmail("ann@example.com");
        data.setDataOwner(tenant.getDataOwner());
        data.setLoginInfo(LoginDao.createAndPersist(em, "ann", "secret", tenant));
        WorkflowDataDao.persistWorkflowData(em, data);
        assertEquals(List.of(data), WorkflowDataDao.getWorkflowData(em, tenant.getDataOwner().getId()));
        assertSame(data, WorkflowDataDao.getWorkflowData(em, "ann@example.com"));
        try {
            // The percent sign must be matched literally. If it acted as a LIKE wildcard, the
            // lookup would find ann's row and the test would fail.
            WorkflowDataDao.getWorkflowData(em, "%@example.com");
            fail("a pattern matched another user's email");
        } catch (NoResultException expected) {
        }
        assertEquals(List.of(data), WorkflowDataDao.getWorkflowDataFromUsername(em, "ann"));
        // An unknown username yields an empty list, not an exception.
        assertTrue(WorkflowDataDao.getWorkflowDataFromUsername(em, "bob").isEmpty());
    }
}
