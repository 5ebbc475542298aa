/*
 * Maps a MODEL_PORTFOLIO_PERF_DATA row, which holds one monthly performance value for a
 * ModelPortfolioPerf parent. Each row names its month by the month's start date and links to its
 * parent through PERF_ID.
 */
package com.solnotor.compassdb.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.ForeignKey;

@Entity
@Table(name = "MODEL_PORTFOLIO_PERF_DATA")
public class ModelPortfolioPerfData implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue
	@Column(name = "PERF_DATA_ID")
	private int perf_data_id;
	
	@Column(name = "MONTH_START_DATE")
	private Date month_start_date;

	/**
	 * A boxed Double, so a missing value round-trips as NULL instead of turning into 0.0.
	 */
	@Column(name = "PERF_1_MONTH")
	private Double perf_1_month;

	public Double getPerf_1_month() {
		return perf_1_month;
	}

	public void setPerf_1_month(Double perf_1_month) {
		this.perf_1_month = perf_1_month;
	}

	/**
	 * This field is declared after the accessors above. The mapping annotations sit on fields, so
	 * its position in the class does not change the mapping.
	 */
	@ManyToOne
	@JoinColumn(name = "PERF_ID")
    @ForeignKey(name = "FK_MODELPORTFOLIOPERFDATA_MODELPORTFOLIOPERF")
    private ModelPortfolioPerf modelPortfolioPerf;
    
	
	public ModelPortfolioPerf getModelPortfolioPerf() {
		return modelPortfolioPerf;
	}
	public void setModelPortfolioPerf(ModelPortfolioPerf modelPortfolioPerf) {
		this.modelPortfolioPerf = modelPortfolioPerf;
	}
	


	public int getPerf_data_id() {
		return perf_data_id;
	}
	public void setPerf_data_id(int perf_data_id) {
		this.perf_data_id = perf_data_id;
	}
	public Date getMonth_start_date() {
		return month_start_date;
	}
	public void setMonth_start_date(Date month_start_date) {
		this.month_start_date = month_start_date;
	}

	
	
}
