/*
 * Maps a MODEL_PORTFOLIO_PERF row, which ties a model portfolio and a data owner to an as-of date.
 * ModelPortfolioPerfData rows point back to it through PERF_ID. This class holds no collection of
 * those rows, so they are reached from the data side.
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
@Table(name = "MODEL_PORTFOLIO_PERF")
public class ModelPortfolioPerf implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Generated on the first save, so a new, unsaved object reads 0.
	 */
	@Id
	@GeneratedValue
	@Column(name = "PERF_ID")
    
	private int perf_id;
	
	@Column(name = "AS_OF_DATE")
	private Date as_of_date;

	
	@ManyToOne
	@JoinColumn(name = "DATA_OWNER")
    @ForeignKey(name = "FK_MODELPORTFOLIOPERF_DATAOWNERSHIP")
    private DataOwner dataOwner;

	
	/**
	 * Many performance rows may point at the same portfolio, and nothing here makes the portfolio
	 * and as-of date pair unique.
	 */
	@ManyToOne
	@JoinColumn(name = "MODEL_PORTFOLIO_ID")
    @ForeignKey(name = "FK_MODELPORTFOLIOPERF_MODELPORTFOLIO")
    private ModelPortfolio modelPortfolio;
    
	
	public ModelPortfolio getModelPortfolio() {
		return modelPortfolio;
	}
	public void setModelPortfolio(ModelPortfolio modelPortfolio) {
		this.modelPortfolio = modelPortfolio;
	}
	public int getPerf_id() {
		return perf_id;
	}
	public void setPerf_id(int perf_id) {
		this.perf_id = perf_id;
	}
	public Date getAs_of_date() {
		return as_of_date;
	}
	public void setAs_of_date(Date as_of_date) {
		this.as_of_date = as_of_date;
	}
	public DataOwner getDataOwner() {
		return dataOwner;
	}
	public void setDataOwner(DataOwner dataOwner) {
		this.dataOwner = dataOwner;
	}
	
	
}
