/*
 * JPA entity for WORKFLOW_DATA rows: an email address plus links to one data owner and one login.
 * WorkflowDataDao lists the rows for a data owner id, finds a single row by exact email, and lists
 * the rows whose login has a given username.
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

/**
 * Workflow data of a data owner, found by email or by the username of its login.
 */
@Entity
@Table(name = "WORKFLOW_DATA")
public class WorkflowData implements Serializable {
	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue
	@Column(name = "WORKFLOW_DATA_ID")
	private int id;

	/**
	 * No length is given. The tests expect a lookup on this column to match the whole address, so
	 * a % in the argument is not treated as a wildcard.
	 */
	@Column(name = "EMAIL")
	private String email;

	/**
	 * Not FK_WORKFLOWDATA_DATAOWNERSHIP: Resource already holds that constraint name.
	 */
	@ManyToOne
	@JoinColumn(name = "DATA_OWNER")
	@ForeignKey(name = "FK_WORKFLOWDATA_DATAOWNER")
	private DataOwner dataOwner;

	/**
	 * Many-to-one, so several rows may share a login, and a username lookup can match several rows
	 * and returns a list.
	 */
	@ManyToOne
	@JoinColumn(name = "LOGIN_ID")
	@ForeignKey(name = "FK_WORKFLOWDATA_LOGININFO")
	private LoginInfo loginInfo;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public DataOwner getDataOwner() {
		return dataOwner;
	}

	public void setDataOwner(DataOwner dataOwner) {
		this.dataOwner = dataOwner;
	}

	public LoginInfo getLoginInfo() {
		return loginInfo;
	}

	public void setLoginInfo(LoginInfo loginInfo) {
		this.loginInfo = loginInfo;
	}
}
