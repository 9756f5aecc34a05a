/*
 * Holds a segment count and a nested TypeVersion object, mirroring the nested JSON shape shown in
 * the sample above.
 */
package com.fenvonor.bolezhicai.bean;

public class AuxInfo{

	/**
	 * segments : 1
	 * typeVersion : {"AD":"2.0","BAN":"2.0","POLITICS":"2.0","PORN":"2.0","VIOLENCE":"2.0"}
	 */

	private int segments;
	private TypeVersion typeVersion;

	public void setSegments(int segments){
		this.segments = segments;
	}

	public int getSegments(){
		return segments;
	}

	public void setTypeVersion(TypeVersion typeVersion){
		this.typeVersion = typeVersion;
	}

	public TypeVersion getTypeVersion(){
		return typeVersion;
	}
}
