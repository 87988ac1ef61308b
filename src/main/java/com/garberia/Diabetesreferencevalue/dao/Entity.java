/*
 * Holds the text of one table row's five columns, column1 to column5, through plain getters and
 * setters with no checks or conversion; a column that was never set reads as null.
 */
package com.garberia.Diabetesreferencevalue.dao;

/**
 * One table row as the screens read it: the text of column1 to column5.
 */
public class Entity {
	/**
	 * Setters store whatever they are given, null or empty included, and the getters hand back
	 * that same reference.
	 */
	private String column1;
	private String column2;
	private String column3;
	private String column4;
	private String column5;

	public String getColumn1() {
		return column1;
	}

	public void setColumn1(String column1) {
		this.column1 = column1;
	}

	public String getColumn2() {
		return column2;
	}

	public void setColumn2(String column2) {
		this.column2 = column2;
	}

	public String getColumn3() {
		return column3;
	}

	public void setColumn3(String column3) {
		this.column3 = column3;
	}

	public String getColumn4() {
		return column4;
	}

	public void setColumn4(String column4) {
		this.column4 = column4;
	}

	public String getColumn5() {
		return column5;
	}

	public void setColumn5(String column5) {
		this.column5 = column5;
	}
}
