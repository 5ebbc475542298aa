/*
 * Maps a SCHEDULE row describing a recurring contribution: how often it repeats, when and on what
 * trigger it starts and ends, and the amount. Frequency, StartTrigger and EndTrigger are stored by
 * constant name, so renaming a constant breaks loading of rows that still hold the old name. The
 * modifiedOn timestamp also serves as the optimistic-lock version.
 */
package com.solnotor.compassdb.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Version;

@Entity
@Table(name = "SCHEDULE")
public class Schedule implements Serializable {
	private static final long serialVersionUID = 1L;

	
	/**
	 * Generated on the first save using the provider's default strategy.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.AUTO)
	@Column(name = "SCHEDULE_ID")
	private int id;
	
	/**
	 * Both dates are nullable, and nothing here checks them against each other or against the
	 * triggers. For example, an end date before the start date is accepted.
	 */
	@Column(name = "START_DATE", nullable = true)
	private Date start_date;
	
	@Column(name = "END_DATE", nullable = true)
	private Date end_date;
	
	/**
	 * Stored as the constant's name, such as BIWEEKLY. The length of 25 fits the longest name,
	 * SEMIANNUALLY, at 12 characters.
	 */
	@Column(name = "FREQUENCY", nullable = true, length=25)
	@Enumerated(EnumType.STRING)
	private Frequency frequency;
	
	/**
	 * The stored name can be turned into a label by StartTrigger.lookupFullName. For example,
	 * OCCURRING becomes "Currently occurring".
	 */
	@Column(name = "START_TRIGGER", nullable = true, length=36)
	@Enumerated(EnumType.STRING)
	private StartTrigger startTrigger;
	
	/**
	 * Read back the same way through EndTrigger.lookupFullName. For example, NONE becomes
	 * "None/indefinitely".
	 */
	@Column(name = "END_TRIGGER", nullable = true, length=36)
	@Enumerated(EnumType.STRING)
	private EndTrigger endTrigger;
	
	/**
	 * BigDecimal keeps amounts as exact decimals. Precision and scale come from the column
	 * defaults, since none are set here.
	 */
	@Column(name = "CONTRIBUTION_AMOUNT")
	private BigDecimal contribution_amount;
	
	/**
	 * The version field: the provider sets this timestamp on insert and advances it on each
	 * update. An update fails if the row's stored value changed after this object was loaded.
	 */
	@Version
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "MODIFIED_ON", nullable = false)
	private Date modifiedOn;
	
	/**
	 * Not filled by the version mechanism; only its setter sets it.
	 */
	@Column(name = "MODIFIED_BY", nullable = true, length=64)
	private String modifiedBy;
	
	public Date getModifiedOn() {
		return modifiedOn;
	}

	public void setModifiedOn(Date modifiedOn) {
		this.modifiedOn = modifiedOn;
	}

	public String getModifiedBy() {
		return modifiedBy;
	}

	public void setModifiedBy(String modifiedBy) {
		this.modifiedBy = modifiedBy;
	}

	public BigDecimal getContribution_amount() {
		return contribution_amount;
	}

	public void setContribution_amount(BigDecimal contribution_amount) {
		this.contribution_amount = contribution_amount;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public EndTrigger getEndTrigger() {
		return endTrigger;
	}

	public void setEndTrigger(EndTrigger endTrigger) {
		this.endTrigger = endTrigger;
	}

	public Date getStart_date() {
		return start_date;
	}

	public void setStart_date(Date start_date) {
		this.start_date = start_date;
	}

	public Date getEnd_date() {
		return end_date;
	}

	public void setEnd_date(Date end_date) {
		this.end_date = end_date;
	}

	public StartTrigger getStartTrigger() {
		return startTrigger;
	}

	public void setStartTrigger(StartTrigger startTrigger) {
		this.startTrigger = startTrigger;
	}

	public Frequency getFrequency() {
		return frequency;
	}

	public void setFrequency(Frequency frequency) {
		this.frequency = frequency;
	}
	
}
