/*
 * JPA entity for ETL_SECURITY rows: a generated id plus the symbol and long name by which a
 * security is looked up.
 */
package com.solnotor.compassdb.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A security loaded by the ETL, found by its symbol or long name.
 */
@Entity
@Table(name = "ETL_SECURITY")
public class ETLSecurity implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue
	@Column(name = "ETL_SECURITY_ID")
	private int id;

	/**
	 * Capped at 40 characters. No unique constraint is declared here, so two rows can share a
	 * symbol.
	 */
	@Column(name = "SYMBOL", length = 40)
	private String symbol;

	/**
	 * No length is given, so the JPA default column length applies to the long name.
	 */
	@Column(name = "LONG_NAME")
	private String longName;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getSymbol() {
		return symbol;
	}

	public void setSymbol(String symbol) {
		this.symbol = symbol;
	}

	public String getLongName() {
		return longName;
	}

	public void setLongName(String longName) {
		this.longName = longName;
	}
}
