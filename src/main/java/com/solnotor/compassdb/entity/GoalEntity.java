package com.solnotor.compassdb.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;

/**
 * Root of the goal hierarchy. Each subclass, such as GoalRetirement, joins its own table on GOAL_ID.
 */
@Entity
@Table(name = "GOAL")
@Inheritance(strategy = InheritanceType.JOINED)
public class GoalEntity implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * With JOINED inheritance GOAL holds only this id, and each subclass row shares it, so a
	 * lookup through GoalEntity returns the subclass instance.
	 */
	@Id
	@GeneratedValue
	@Column(name = "GOAL_ID")
	private int id;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}
}
