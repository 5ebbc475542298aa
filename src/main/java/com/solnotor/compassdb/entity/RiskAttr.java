/*
 * Maps a RISK_ATTR row: one node in a tree of risk attributes, with a name, a level and a sort
 * order. Each node points at its parent through PARENT_ID, and children is the inverse view of
 * those pointers, ordered by id. A node may also belong to one model portfolio, and that
 * portfolio's RISK_ATTR_ID owns the link.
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
import javax.persistence.OrderBy;
import javax.persistence.Table;

import org.hibernate.annotations.ForeignKey;

@Entity
@Table(name = "RISK_ATTR")
public class RiskAttr implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id
    @GeneratedValue
    @Column(name="RISK_ATTR_ID")
	private int id;

	@Column(name = "NAME", length = 40)
    private String name;
    
	/**
	 * Stored as given, and nothing here derives it from the parent chain. For example, a child of
	 * a level-1 node is not set to 2 automatically.
	 */
	@Column(name = "LEVEL")
    private int level;
    
	/**
	 * A sort key kept apart from the id. The children set is ordered by id, not by this value.
	 */
	@Column(name = "RK_ORDER")
    private int order;
    
    
	/**
	 * Null marks a root node. Only this field writes PARENT_ID, so adding a node to another node's
	 * children set stores nothing.
	 */
	@ManyToOne
	@JoinColumn(name = "PARENT_ID", nullable = true)
    @ForeignKey(name = "FK_RISKATTRPARENT")
    private RiskAttr parent;
    
	@ManyToOne
	@JoinColumn(name = "DATA_OWNER")
    @ForeignKey(name = "FK_RISKATTR_DATAOWNERSHIP")
    private DataOwner dataOwner;
    
   /**
    * Ordered by id only when loaded from the database. A set built or changed in memory keeps
    * whatever order its own implementation gives.
    */
   @OneToMany(mappedBy = "parent")
   @OrderBy("id")
   public Set<RiskAttr> children;
   
   
	/**
	 * Inverse side of ModelPortfolio.riskAttr, so setting only this field leaves RISK_ATTR_ID
	 * unchanged.
	 */
	@OneToOne(mappedBy = "riskAttr")
	public ModelPortfolio modelPortfolio;
   
	public RiskAttr() {
		super();
	}
	
	public ModelPortfolio getModelPortfolio() {
		return modelPortfolio;
	}

	public void setModelPortfolio(ModelPortfolio modelPortfolio) {
		this.modelPortfolio = modelPortfolio;
	}


	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public int getLevel() {
		return level;
	}
	public void setLevel(int level) {
		this.level = level;
	}
	public int getOrder() {
		return order;
	}
	public void setOrder(int order) {
		this.order = order;
	}
	public RiskAttr getParent() {
		return parent;
	}
	public void setParent(RiskAttr parent) {
		this.parent = parent;
	}
	public DataOwner getDataOwner() {
		return dataOwner;
	}
	public void setDataOwner(DataOwner dataOwner) {
		this.dataOwner = dataOwner;
	}

	public Set<RiskAttr> getChildren() {
		return children;
	}

	public void setChildren(Set<RiskAttr> children) {
		this.children = children;
	}

	
	
}
