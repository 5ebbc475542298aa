/*
 * Embeddable composite key for StyleAssignment, made of a SECURITY_ID integer and a STYLE_SCHEME
 * text of up to 40 characters.
 */
package com.solnotor.compassdb.entity;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Embeddable;

/**
 * Key of a StyleAssignment: the security's id and the style scheme it is assigned under.
 */
@Embeddable
public class StyleKey implements Serializable {
	private static final long serialVersionUID = 1L;

	@Column(name = "SECURITY_ID")
	private int id;

	@Column(name = "STYLE_SCHEME", length = 40)
	private String styleScheme;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getStyleScheme() {
		return styleScheme;
	}

	public void setStyleScheme(String styleScheme) {
		this.styleScheme = styleScheme;
	}

	/**
	 * Two keys are equal when both the id and the scheme match. Objects.equals lets two null
	 * schemes match, so keys (7, null) and (7, null) are equal.
	 */
	@Override
	public boolean equals(Object o) {
		return o instanceof StyleKey && ((StyleKey) o).id == id
				&& Objects.equals(((StyleKey) o).styleScheme, styleScheme);
	}

	/**
	 * Hashes the same two fields that equals compares, so equal keys always give equal hash codes.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(id, styleScheme);
	}
}
