package com.torleza;

/**
 * One row of MainActivity's list: the message as code, the CheckBox's text as name, and whether
 * the row is ticked.
 */
public class Country {
	private String code;
	private String name;
	private boolean selected;

	public Country(String code, String name, boolean selected) {
		this.code = code;
		this.name = name;
		this.selected = selected;
	}

	public String getCode() {
		return code;
	}

	public String getName() {
		return name;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}
}
