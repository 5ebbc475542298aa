package com.solnotor.compassdb.entity;

import java.io.Serializable;

import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * Assignment of a security to a style scheme, keyed by both.
 */
@Entity
@Table(name = "STYLE_ASSIGNMENT")
public class StyleAssignment implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * The whole key is the embedded StyleKey, so a security appears at most once per style scheme.
	 */
	@EmbeddedId
	private StyleKey styleKey;

	public StyleKey getStyleKey() {
		return styleKey;
	}

	public void setStyleKey(StyleKey styleKey) {
		this.styleKey = styleKey;
	}
}
