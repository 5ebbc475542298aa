/*
 * Maps a MODEL_PORTFOLIO row: a named portfolio with two short descriptions, a long description,
 * one risk attribute, a data owner and the holdings that make it up. It owns the one-to-one link
 * to RiskAttr through RISK_ATTR_ID, and RiskAttr.modelPortfolio mirrors that link. The holdings
 * set is loaded from the ModelHolding rows whose modelPortfolio points here.
 */
package com.solnotor.compassdb.entity;

import java.io.Serializable;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import org.hibernate.annotations.ForeignKey;

@Entity
@Table(name = "MODEL_PORTFOLIO")
public class ModelPortfolio implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id
    @GeneratedValue
    @Column(name="MODEL_PORTFOLIO_ID")
	private int id;

	/**
	 * This is the owning side, so changing this field updates RISK_ATTR_ID. Setting
	 * RiskAttr.modelPortfolio alone does not.
	 */
	@OneToOne 
	@JoinColumn(name = "RISK_ATTR_ID")
    @ForeignKey(name = "FK_MODELPORTFOLIO_RISKATTR")
    private RiskAttr riskAttr;

	/**
	 * The column lengths cap the strings at 40 characters for the name, 100 for each short
	 * description and 1000 for the long description.
	 */
	@Column(name = "NAME", length = 40)
    private String name;
    
	@Column(name = "SHORT_DESC1", length = 100)
    private String shortDesc1;
	@Column(name = "SHORT_DESC2", length = 100)
    private String shortDesc2;
    
	@Column(name = "LONG_DESC", length = 1000)
    private String longDescription;
    
	@ManyToOne
	@JoinColumn(name = "DATA_OWNER")
    @ForeignKey(name = "FK_MODELPORTFOLIO_DATAOWNERSHIP")
    private DataOwner dataOwner;
    
   /**
    * This is the inverse side, so adding or removing holdings here changes no rows. The link is
    * written only when each ModelHolding's modelPortfolio is set.
    */
   @OneToMany(mappedBy = "modelPortfolio")
   public Set<ModelHolding> holdings;
    
	public ModelPortfolio() {
		super();
	}
	
	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public RiskAttr getRiskAttr() {
		return riskAttr;
	}

	public void setRiskAttr(RiskAttr riskAttr) {
		this.riskAttr = riskAttr;
	}

	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public DataOwner getDataOwner() {
		return dataOwner;
	}
	public void setDataOwner(DataOwner dataOwner) {
		this.dataOwner = dataOwner;
	}

	public Set<ModelHolding> getHoldings() {
		return holdings;
	}

	public void setHoldings(Set<ModelHolding> holdings) {
		this.holdings = holdings;
	}

	public String getShortDesc1() {
		return shortDesc1;
	}

	public void setShortDesc1(String shortDesc1) {
		this.shortDesc1 = shortDesc1;
	}

	public String getShortDesc2() {
		return shortDesc2;
	}

	public void setShortDesc2(String shortDesc2) {
		this.shortDesc2 = shortDesc2;
	}

	public String getLongDescription() {
		return longDescription;
	}

	public void setLongDescription(String longDescription) {
		this.longDescription = longDescription;
	}

}
