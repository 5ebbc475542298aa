/*
 * Stores the retirement part of a goal in its own GOAL_RETIREMENT table. Its row shares the
 * GOAL_ID key with the matching GoalEntity row.
 */
package com.solnotor.compassdb.entity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.PrimaryKeyJoinColumn;
import javax.persistence.Table;

import org.hibernate.annotations.ForeignKey;

@Entity
@Table(name = "GOAL_RETIREMENT")
@PrimaryKeyJoinColumn(name = "GOAL_ID")
@ForeignKey(name = "FK_GOALRETIREMENT_GOAL")
public class GoalRetirement extends GoalEntity {
    private static final long serialVersionUID = 1L;

    /**
     * This is a primitive int, so an age that was never set is saved as 0 rather than NULL.
     */
    @Column(name = "TARGET_RETIREMENT_AGE")
    private int target_retirement_age;

	
    public GoalRetirement(){
       super();

    }
    
	public int getTarget_retirement_age() {
		return target_retirement_age;
	}

	public void setTarget_retirement_age(int target_retirement_age) {
		this.target_retirement_age = target_retirement_age;
	}
}
