/*
 * Lists the ways a schedule can end, each paired with a display label.
 */
package com.solnotor.compassdb.entity;

public enum EndTrigger {
	ONDATE("On a date"), ONEVENT("On an event"), NONE("None/indefinitely");
	
	private final String fullName;
	
	private EndTrigger(String name){
		fullName = name;
	}
	
	public String getFullName(){
		return fullName;
	}
	
	/**
	 * valueOf throws on a null or unknown name, and both cases are caught, so "ONDATE" gives "On a
	 * date" while "X" gives "Unknown (X)".
	 */
	public static String lookupFullName(String abbreviation){
		try {
			return EndTrigger.valueOf(abbreviation).getFullName();
		} catch (Exception e) {
			return "Unknown (" + abbreviation + ")";
		}
	}
	
}
