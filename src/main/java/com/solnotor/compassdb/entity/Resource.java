/*
 * Maps a RESOURCE row describing a stored item. It has a required name, content type and alias,
 * optional binary content held as a database LOB, an optional URL and a data owner. Both the
 * content and the URL may be null, so either may be absent on a loaded row.
 */
package com.solnotor.compassdb.entity;

import java.io.Serializable;
import java.sql.Blob;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.ForeignKey;

@Entity
@Table(name = "RESOURCE")
public class Resource implements Serializable {
	private static final long serialVersionUID = 6964383016080957053L;

	/**
	 * The id is a long, unlike the int ids of the other entities here.
	 */
	@Id
	@GeneratedValue
	@Column(name = "RESOURCE_ID", nullable = false)
	private long id;

	@Column(name = "RESOURCE_NAME", length = 256, nullable = false)
	private String resourceName;


	@Column(name = "CONTENT_TYPE", length = 256, nullable = false)
	private String contentType;

	/**
	 * Held as a java.sql.Blob rather than a byte array, so its bytes are read through the Blob's
	 * stream.
	 */
	@Column(name = "CONTENT", nullable = true)
	@Lob
	private Blob content;
	
	/**
	 * Required like the name and content type. Saving with a null alias breaks the column's NOT
	 * NULL rule when flushed.
	 */
	@Column(name = "ALIAS", length = 256, nullable = false)
	private String alias;

	/**
	 * Limited to 256 characters and nullable, unlike the alias.
	 */
	@Column(name = "RESOURCE_URL", length = 256)
	private String resourceUrl;
	
	@ManyToOne
	@JoinColumn(name = "DATA_OWNER")
	@ForeignKey(name = "FK_WORKFLOWDATA_DATAOWNERSHIP")
	private DataOwner dataOwner;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getResourceName() {
		return resourceName;
	}

	public void setResourceName(String resourceName) {
		this.resourceName = resourceName;
	}

	public Blob getContent() {
		return content;
	}

	public void setContent(Blob content) {
		this.content = content;
	}


	public String getAlias() {
		return alias;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public String getContentType() {
		return contentType;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	public DataOwner getDataOwner() {
		return dataOwner;
	}

	public void setDataOwner(DataOwner dataOwner) {
		this.dataOwner = dataOwner;
	}

	public String getResourceUrl() {
		return resourceUrl;
	}

	public void setResourceUrl(String resourceUrl) {
		this.resourceUrl = resourceUrl;
	}
}
