/*
 * Maps one MODEL_HOLDING row, which records a security's allocation percentage within a model
 * portfolio, tagged with a data owner. The modelPortfolio field is the owning side of the link,
 * and ModelPortfolio.holdings is only its inverse view.
 */
package com.solnotor.compassdb.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.ForeignKey;

@Entity
@Table(name = "MODEL_HOLDING")
public class ModelHolding implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id
    @GeneratedValue
    @Column(name="MODEL_HOLDING_ID")
	private int id;

	/**
	 * Setting this field is what writes MODEL_PORTFOLIO_ID. Adding the holding only to the
	 * portfolio's holdings set stores no link.
	 */
	@ManyToOne
	@JoinColumn(name = "MODEL_PORTFOLIO_ID")
    @ForeignKey(name = "FK_MODELHOLDING_MODELPORTFOLIO")
    private ModelPortfolio modelPortfolio;

	/**
	 * A bare id rather than a mapped relationship, so nothing here checks it against another
	 * table.
	 */
	@Column(name = "SECURITY_ID")
    private int securityId;
    
	/**
	 * No range check is made here. For example, 150 or -5 is stored as given.
	 */
	@Column(name = "ALLOC_PCT")
    private double allocPercent;
    
	@ManyToOne
	@JoinColumn(name = "DATA_OWNER")
    @ForeignKey(name = "FK_MODELHOLDING_DATAOWNERSHIP")
    private DataOwner dataOwner;
    
	public ModelHolding() {
		super();
	}
	
	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public ModelPortfolio getModelPortfolio() {
		return modelPortfolio;
	}

	public void setModelPortfolio(ModelPortfolio modelPortfolio) {
		this.modelPortfolio = modelPortfolio;
	}

	public int getSecurityId() {
		return securityId;
	}
	public void setSecurityId(int securityId) {
		this.securityId = securityId;
	}
	public double getAllocPercent() {
		return allocPercent;
	}
	public void setAllocPercent(double allocPercent) {
		this.allocPercent = allocPercent;
	}
	public DataOwner getDataOwner() {
		return dataOwner;
	}
	public void setDataOwner(DataOwner dataOwner) {
		this.dataOwner = dataOwner;
	}
	
}
