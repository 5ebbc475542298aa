/*
 * JPA entity for DATA_OWNERSHIP rows: a generated id, a name and a type, both text columns capped
 * at 40 characters. Teams, tenants, workflow data and risk attributes refer to it, and the DAOs
 * find it by id, by id given as text, or by name.
 */
package com.solnotor.compassdb.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * The owner of a tenant's or a team's data; type is "TENANT" or "TEAM".
 */
@Entity
@Table(name = "DATA_OWNERSHIP")
public class DataOwner implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue
	@Column(name = "DATA_OWNER_ID")
	private int id;

	@Column(name = "NAME", length = 40)
	private String name;

	@Column(name = "TYPE", length = 40)
	private String type;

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

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}
}
