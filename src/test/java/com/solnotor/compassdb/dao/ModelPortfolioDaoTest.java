/*
 * Before each test, builds a data owner, a risk attribute, a portfolio under that attribute and
 * owner, and one holding of security 7 at 60 percent. The tests read these back through the DAOs
 * and read a performance series with its months in date order. They also check that deleting a
 * risk attribute or a portfolio removes what hangs off it.
 */
package com.solnotor.compassdb.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.solnotor.compassdb.entity.DataOwner;
import com.solnotor.compassdb.entity.ModelHolding;
import com.solnotor.compassdb.entity.ModelPortfolio;
import com.solnotor.compassdb.entity.ModelPortfolioPerf;
import com.solnotor.compassdb.entity.ModelPortfolioPerfData;
import com.solnotor.compassdb.entity.RiskAttr;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

public class ModelPortfolioDaoTest extends PersistenceTestBase {

    private DataOwner owner;
    private RiskAttr attr;
    private ModelPortfolio portfolio;
    private ModelHolding holding;

    /**
     * Runs before every test, so each test starts from this one portfolio and holding. Performance
     * rows are added only by the tests that call persistPerf.
     */
    @Before
    public void persistPortfolio() {
        owner = owner("Acme");
        attr = new RiskAttr();
        attr.setName("Growth");
        attr.setDataOwner(owner);
        RiskAttrDao.persistRiskAttr(em, attr);
        portfolio = new ModelPortfolio();
        portfolio.setName("Balanced");
        portfolio.setRiskAttr(attr);
        portfolio.setDataOwner(owner);
        ModelPortfolioDao.persistModelPortfolio(em, portfolio);
        holding = new ModelHolding();
        holding.setModelPortfolio(portfolio);
        holding.setSecurityId(7);
        holding.setAllocPercent(60);
        ModelHoldingDao.persistModelHolding(em, holding);
    }

    private ModelPortfolioPerf persistPerf() {
        ModelPortfolioPerf perf = new ModelPortfolioPerf();
        perf.setModelPortfolio(portfolio);
        perf.setDataOwner(owner);
        ModelPortfolioPerfDao.persistModelPortfolioPerf(em, perf);
        return perf;
    }

    /**
     * Stores one month of performance for the series: the month's start as milliseconds from the
     * epoch, and its one-month figure.
     */
    private ModelPortfolioPerfData persistMonth(ModelPortfolioPerf perf, long start, double perf1Month) {
        ModelPortfolioPerfData data = new ModelPortfolioPerfData();
        data.setModelPortfolioPerf(perf);
        data.setMonth_start_date(new Date(start));
        data.setPerf_1_month(perf1Month);
        ModelPortfolioPerfDataDao.persistModelPortfolioPerf(em, data);
        return data;
    }

    @Test
    public void readsBackAndDeletesRiskAttrWithItsPortfolio() {
        ModelPortfolioPerf perf = persistPerf();
        ModelPortfolioPerfData month = persistMonth(perf, 0L, 0.5);
        reread();
        RiskAttr read = RiskAttrDao.getRiskAttr(em, attr.getId());
        assertEquals("Balanced", read.getModelPortfolio().getName());
        // The third argument is the tolerance for comparing doubles, and 0 demands exactly 60.
        assertEquals(60, read.getModelPortfolio().getHoldings().iterator().next().getAllocPercent(), 0);
        assertEquals(7, ModelHoldingDao.getModelHolding(em, holding.getId()).getSecurityId());
        // The owner's list must be exactly this attribute, compared by equals with the instance
        // read after reread().
        assertEquals(Collections.singletonList(read), RiskAttrDao.getRiskAttrList(em, read.getDataOwner()));

        // Deleting the attribute takes the whole chain with it. The checks below expect the
        // portfolio, its holding, its performance series and that series' month all to be gone.
        RiskAttrDao.deleteRiskAttr(em, read);
        reread();
        assertNull(em.find(RiskAttr.class, attr.getId()));
        assertNull(em.find(ModelPortfolio.class, portfolio.getId()));
        assertNull(em.find(ModelHolding.class, holding.getId()));
        assertNull(em.find(ModelPortfolioPerf.class, perf.getPerf_id()));
        assertNull(em.find(ModelPortfolioPerfData.class, month.getPerf_data_id()));
    }

    @Test
    public void readsPerformanceSeriesAndMonthsInOrder() {
        ModelPortfolioPerf perf = persistPerf();
        // The months are saved out of order. later starts at 86400000 × 31 = 2,678,400,000 ms, 31
        // days after the epoch, and is persisted before earlier, which starts at 0.
        ModelPortfolioPerfData later = persistMonth(perf, 86400000L * 31, 1.5);
        ModelPortfolioPerfData earlier = persistMonth(perf, 0L, -0.5);
        assertSame(perf, ModelPortfolioPerfDao.getModelPortfolioPerf(em, portfolio.getId()));
        // null is passed as the second filter and the owner id as the third, and the single stored
        // series still matches.
        assertEquals(Collections.singletonList(perf),
                ModelPortfolioPerfDao.getModelPortfolioPerfList(em, portfolio.getId(), null, owner.getId()));
        List<ModelPortfolioPerfData> months = ModelPortfolioPerfDataDao.getModelPortfolioPerfData(em, perf.getPerf_id());
        // The months must come back in start-date order, earlier then later, not in the order they
        // were saved.
        assertEquals(List.of(earlier, later), months);
    }

    @Test
    public void deletesPortfolioThatHasNoPerformanceSeries() {
        // A portfolio with no performance series can still be deleted, and its holding is removed
        // with it.
        ModelPortfolioDao.deleteModelPortfolio(em, portfolio.getId());
        reread();
        assertNull(em.find(ModelPortfolio.class, portfolio.getId()));
        assertNull(em.find(ModelHolding.class, holding.getId()));
    }
}
