/*
 * Lists the ways a schedule can start, each paired with a display label.
 */
package com.solnotor.compassdb.entity;

public enum StartTrigger {
	ONDATE("On a date"), ONEVENT("On an event"), OCCURRING("Currently occurring");
	
	private final String fullName;
	
	private StartTrigger(String name){
		fullName = name;
	}
	
	public String getFullName(){
		return fullName;
	}
	
	/**
	 * valueOf throws on a null or unknown name, and both cases are caught. For example, "SOON"
	 * gives "Unknown (SOON)", while "ONEVENT" gives "On an event".
	 */
	public static String lookupFullName(String abbreviation){
		try {
			return StartTrigger.valueOf(abbreviation).getFullName();
		} catch (Exception e) {
			return "Unknown (" + abbreviation + ")";
		}
	}
	
}
