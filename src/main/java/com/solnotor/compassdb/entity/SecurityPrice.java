/*
 * JPA entity for SECURITY_PRICE rows whose only mapped state is the generated SECURITY_PRICE_ID
 * key, which stays 0 until the provider assigns it on persist.
 */
package com.solnotor.compassdb.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A price row of a security, looked up by id.
 */
@Entity
@Table(name = "SECURITY_PRICE")
public class SecurityPrice implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue
	@Column(name = "SECURITY_PRICE_ID")
	private int id;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}
}
