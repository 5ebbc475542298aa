/*
 * JPA entity for the CLIENT table whose only mapped state is a generated integer key. The key
 * reads 0 until the provider assigns it on persist, and lookups use that assigned value.
 */
package com.solnotor.compassdb.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * A client, looked up by its generated id.
 */
@Entity
@Table(name = "CLIENT")
public class Client implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue
	@Column(name = "CLIENT_ID")
	private int client_id;

	public int getClient_id() {
		return client_id;
	}

	public void setClient_id(int client_id) {
		this.client_id = client_id;
	}
}
