/*
 * Mirrors the nested typeVersion object: five String fields, one per upper-case key in the sample,
 * each with a getter and setter.
 */
package com.fenvonor.bolezhicai.bean;

public class TypeVersion{

	/**
	 * AD : 2.0
	 * BAN : 2.0
	 * POLITICS : 2.0
	 * PORN : 2.0
	 * VIOLENCE : 2.0
	 */

	private String AD;
	/**
	 * Values are kept as strings, so a version like "2.0" is stored as text and is not parsed into
	 * a number.
	 */
	private String BAN;
	private String POLITICS;
	private String PORN;
	private String VIOLENCE;

	public void setAD(String AD){
		this.AD = AD;
	}

	public String getAD(){
		return AD;
	}

	public void setBAN(String BAN){
		this.BAN = BAN;
	}

	public String getBAN(){
		return BAN;
	}

	public void setPOLITICS(String POLITICS){
		this.POLITICS = POLITICS;
	}

	public String getPOLITICS(){
		return POLITICS;
	}

	public void setPORN(String PORN){
		this.PORN = PORN;
	}

	public String getPORN(){
		return PORN;
	}

	public void setVIOLENCE(String VIOLENCE){
		this.VIOLENCE = VIOLENCE;
	}

	public String getVIOLENCE(){
		return VIOLENCE;
	}
}
