/*
 * JPA entity for the TENANT table: a generated int key, several length-capped text columns, and a
 * one-to-one link to DataOwner stored in this table's DATA_OWNER column. It has no version field,
 * so concurrent updates are not checked here, and every accessor simply reads or assigns a field.
 */
package com.solnotor.compassdb.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import org.hibernate.annotations.ForeignKey;

@Entity
@Table(name = "TENANT")
public class Tenant implements Serializable
{

    private static final long serialVersionUID = 1L;

    /**
     * Primitive int, so an unsaved tenant reports 0 until the provider assigns a key on persist.
     */
    @Id
    @GeneratedValue
    @Column(name = "TENANT_ID")
    private int id;

    /**
     * The length sets the column size in a generated schema; longer values may be rejected by the
     * database.
     */
    @Column(name = "TENANT_NAME", length = 40)
    private String name;

    @Column(name = "TENANT_DESCRIPTION", length = 80)
    private String description;

    /**
     * Kept as text up to 255 characters, not as image data.
     */
    @Column(name = "TENANT_LOGO", length = 255)
    private String logoUrl;
    
    /**
     * Free text up to 40 characters, like MP_ID below.
     */
    @Column(name = "RQ_ID", length = 40)
    private String rqID;
    
    @Column(name = "MP_ID", length = 40)
    private String mpID;

    /**
     * Owning side: setting it writes the DataOwner key to DATA_OWNER on flush.
     */
    @OneToOne
    @JoinColumn(name = "DATA_OWNER")
    @ForeignKey(name = "FK_TENANT_DATAOWNERSHIP")
    private DataOwner dataOwner;

    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public DataOwner getDataOwner()
    {
        return dataOwner;
    }

    public void setDataOwner(DataOwner dataOwner)
    {
        this.dataOwner = dataOwner;
    }

    public String getLogoUrl()
    {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl)
    {
        this.logoUrl = logoUrl;
    }

	public String getRqID() {
		return rqID;
	}

	public void setRqID(String rqID) {
		this.rqID = rqID;
	}

	public String getMpID() {
		return mpID;
	}

	public void setMpID(String mpID) {
		this.mpID = mpID;
	}
}
