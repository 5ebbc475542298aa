/*
 * Persists one of each kind of entity that a DeletableDao implementation handles. It then deletes
 * each one by id through the shared deleteEntity method and checks that a find after reread()
 * returns null.
 */
package com.solnotor.compassdb.dao;

import static org.junit.Assert.assertNull;

import com.solnotor.compassdb.entity.DataOwner;
import com.solnotor.compassdb.entity.ModelHolding;
import com.solnotor.compassdb.entity.ModelPortfolio;
import com.solnotor.compassdb.entity.ModelPortfolioPerf;
import com.solnotor.compassdb.entity.RiskAttr;
import com.solnotor.compassdb.entity.Team;
import com.solnotor.compassdb.entity.TeamMember;
import com.solnotor.compassdb.entity.TeamMemberInfo;
import com.solnotor.compassdb.entity.Tenant;

import org.junit.Test;

public class DeletableDaoTest extends PersistenceTestBase {

    /**
     * Shared check: deletes the row by id, rereads, and names the type and id in the failure
     * message, for example "Team 3 is still there".
     */
    private void deleteAndCheck(DeletableDao dao, Class<?> type, int id) {
        dao.deleteEntity(em, id);
        reread();
        assertNull(type.getSimpleName() + " " + id + " is still there", em.find(type, id));
    }

    @Test
    public void eachImplementationDeletesById() throws Exception {
        Tenant tenant = tenant("Acme");
        Team team = TeamDao.getOrCreateTeam(em, "Blue", tenant);
        TeamMember member = TeamMemberDao.createAndPersistMember(
                em, new TeamMemberInfo(), RoleDao.CLIENT_ROLE_TYPE, tenant, team, "ann", "secret");
        // A standalone data owner, which DataOwnerDao deletes by id further down.
        DataOwner owner = owner("Fund");
        RiskAttr attr = new RiskAttr();
        // attr is left without a portfolio, and the portfolio hangs off otherAttr instead.
        // ModelPortfolioDaoTest shows that deleting a risk attribute also removes its portfolio,
        // which would take away the holding and perf rows checked later.
        RiskAttrDao.persistRiskAttr(em, attr);
        RiskAttr otherAttr = new RiskAttr();
        RiskAttrDao.persistRiskAttr(em, otherAttr);
        ModelPortfolio portfolio = new ModelPortfolio();
        portfolio.setRiskAttr(otherAttr);
        ModelPortfolioDao.persistModelPortfolio(em, portfolio);
        ModelHolding holding = new ModelHolding();
        holding.setModelPortfolio(portfolio);
        ModelHoldingDao.persistModelHolding(em, holding);
        ModelPortfolioPerf perf = new ModelPortfolioPerf();
        perf.setModelPortfolio(portfolio);
        ModelPortfolioPerfDao.persistModelPortfolioPerf(em, perf);

        // Deletion runs from member to team to tenant, so each row is removed before the row it
        // refers to.
        deleteAndCheck(new TeamMemberDao(), TeamMember.class, member.getMember_id());
        deleteAndCheck(new TeamDao(), Team.class, team.getTeam_id());
        deleteAndCheck(new TenantDao(), Tenant.class, tenant.getId());
        deleteAndCheck(new DataOwnerDao(), DataOwner.class, owner.getId());
        deleteAndCheck(new RiskAttrDao(), RiskAttr.class, attr.getId());
        deleteAndCheck(new ModelHoldingDao(), ModelHolding.class, holding.getId());
        // This DAO's deleteEntity takes the portfolio id, not the perf id, so deleteAndCheck
        // cannot be used here. The check then looks the perf row up by its own perf id.
        new ModelPortfolioPerfDao().deleteEntity(em, portfolio.getId());
        reread();
        assertNull("ModelPortfolioPerf is still there", em.find(ModelPortfolioPerf.class, perf.getPerf_id()));
        // The portfolio is deleted last, after the holding and the performance row that refer to
        // it are gone.
        deleteAndCheck(new ModelPortfolioDao(), ModelPortfolio.class, portfolio.getId());
    }
}
