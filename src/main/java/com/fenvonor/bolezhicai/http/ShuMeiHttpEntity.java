/*
 * Holds one response record: an int code, message and request identifiers, a risk level with a
 * description and three risk labels, and an AuxInfo object carrying segment and type-version
 * details.
 */
package com.fenvonor.bolezhicai.http;

import com.fenvonor.bolezhicai.bean.AuxInfo;

/**
 * One ShuMei moderation result, as ShuMeiHttpRequestTask parses it. In the sample, code 0 pairs
 * with message "ok" and riskLevel "none".
 */
public class ShuMeiHttpEntity{

	/**
	 * auxInfo : {"segments":1,"typeVersion":{"AD":"2.0","BAN":"2.0","POLITICS":"2.0","PORN":"2.0","VIOLENCE":"2.0"}}
	 * btId : 7f024dd9-9f00-40ce-ba08-3eba19fa3394
	 * code : 0
	 * message : ok
	 * requestId : f01ff9bf-f144-11ea-be80-357702458420
	 * riskDescription : 正常
	 * riskLabel1 : Normal
	 * riskLabel2 :
	 * riskLabel3 :
	 * riskLevel : none
	 */

	private AuxInfo auxInfo;
	/**
	 * Field names match the camelCase keys of the sample, so each key fills the field of the same
	 * name.
	 */
	private String btId;
	/**
	 * code is the only numeric field; every other top-level value, including riskLevel, is held as
	 * a String.
	 */
	private int code;
	private String message;
	private String requestId;
	private String riskDescription;
	private String riskLabel1;
	/**
	 * The sample leaves riskLabel2 and riskLabel3 empty, so code reading them should expect empty
	 * text as well as null.
	 */
	private String riskLabel2;
	private String riskLabel3;
	private String riskLevel;

	public void setAuxInfo(AuxInfo auxInfo){
		this.auxInfo = auxInfo;
	}

	/**
	 * Returns the nested object as stored; it is null until setAuxInfo has been called.
	 */
	public AuxInfo getAuxInfo(){
		return auxInfo;
	}

	public void setBtId(String btId){
		this.btId = btId;
	}

	public String getBtId(){
		return btId;
	}

	public void setCode(int code){
		this.code = code;
	}

	public int getCode(){
		return code;
	}

	public void setMessage(String message){
		this.message = message;
	}

	public String getMessage(){
		return message;
	}

	public void setRequestId(String requestId){
		this.requestId = requestId;
	}

	public String getRequestId(){
		return requestId;
	}

	public void setRiskDescription(String riskDescription){
		this.riskDescription = riskDescription;
	}

	public String getRiskDescription(){
		return riskDescription;
	}

	public void setRiskLabel1(String riskLabel1){
		this.riskLabel1 = riskLabel1;
	}

	public String getRiskLabel1(){
		return riskLabel1;
	}

	public void setRiskLabel2(String riskLabel2){
		this.riskLabel2 = riskLabel2;
	}

	public String getRiskLabel2(){
		return riskLabel2;
	}

	public void setRiskLabel3(String riskLabel3){
		this.riskLabel3 = riskLabel3;
	}

	public String getRiskLabel3(){
		return riskLabel3;
	}

	public void setRiskLevel(String riskLevel){
		this.riskLevel = riskLevel;
	}

	public String getRiskLevel(){
		return riskLevel;
	}
}
