/*
 * Enumerates recurrence periods, each with a code, a display label and how many times it occurs
 * per year. For example, BIWEEKLY gives 26, while ONCE gives 0.
 */
package com.solnotor.compassdb.entity;

public enum Frequency{

	ONCE("ONCE","One-Time",0),DAILY("DAILY","Daily", 365),
	WEEKLY("WEEKLY","Weekly", 52), BIWEEKLY("BIWEEKLY","Bi-Weekly", 26), 
	MONTHLY("MONTHLY","Monthly",12), BIMONTHLY("BIMONTHLY" , "Bi-Monthly",6), 
	SEMIMONTHLY("SEMIMONTHLY","Semi-Monthly", 24),QUARTERLY("QUARTERLY","Quarterly",4), 
    SEMIANNUALLY("SEMIANNUALLY" ,"Semi-Annual", 2), ANNUALLY("ANNUALLY","Annual",1);
	
		
    /**
     * For every constant the code equals the constant's name, so a name stored by Schedule can
     * also be read back through lookupFrequency.
     */
    private String frequencyCode;
    private String frequencyDesc;
    private int annualOccurence;
	public String getFrequencyCode() {
		return frequencyCode;
	}
	
	/**
	 * The setters change the shared enum constant itself, so a change is seen by every user of
	 * that constant.
	 */
	public void setFrequencyCode(String frequencyCode) {
		this.frequencyCode = frequencyCode;
	}
	public String getFrequencyDesc() {
		return frequencyDesc;
	}
	
	public void setFrequencyDesc(String frequencyDesc) {
		this.frequencyDesc = frequencyDesc;
	}
	
	public int getAnnualOccurence() {
		return annualOccurence;
	}

	public void setAnnualOccurence(int annualOccurence) {
		this.annualOccurence = annualOccurence;
	}
	
	Frequency(String frequencyCode, String frequencyDesc, int annualOccurence){
		this.frequencyCode = frequencyCode;
		this.frequencyDesc = frequencyDesc;
		this.annualOccurence = annualOccurence;
	}
    
	/**
	 * Matches the code exactly and case-sensitively. A null, unknown or lowercase code such as
	 * "weekly" falls back to ONCE instead of failing.
	 */
	public static Frequency lookupFrequency(String frequencyCode){
		for(Frequency freq:Frequency.values()){
			if (freq.getFrequencyCode().equals(frequencyCode)){
				return freq;
			}
		}
		return Frequency.ONCE;
	}
	
}
