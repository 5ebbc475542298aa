/*
 * JPA entity for TEAM rows: a named team inside one tenant, with a description, a type and its own
 * data owner. TeamDao.getOrCreateTeam builds a team from a name and a tenant. TeamMemberRole rows
 * tie members to a team through TEAM_ID.
 */
package com.solnotor.compassdb.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import org.hibernate.annotations.ForeignKey;

/**
 * Persistent team of a tenant, with its own data owner.
 */
@Entity
@Table(name = "TEAM")
public class Team implements Serializable
{

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue
    @Column(name = "TEAM_ID")
    private int team_id;

    /**
     * TEAM_NAME holds up to 40 characters, and no unique constraint is declared on it here.
     */
    @Column(name = "TEAM_NAME", length = 40)
    private String name;

    @Column(name = "TEAM_DESCRIPTION", length = 80)
    private String description;

    /**
     * Up to 40 characters of free text; nothing in this class limits it to a fixed set of values.
     */
    @Column(name = "TEAM_TYPE", length = 40)
    private String teamType;

    /**
     * Many teams can share one tenant. The TENANT_ID column carries the foreign key named
     * FK_TEAM_TENANT.
     */
    @ManyToOne
    @JoinColumn(name = "TENANT_ID")
    @ForeignKey(name = "FK_TEAM_TENANT")
    private Tenant tenant;

    /**
     * One-to-one through the DATA_OWNER column, so each team points at a single DataOwner row. No
     * cascade is declared, so the owner must already be persisted, or be persisted in the same
     * unit of work, when the team is saved.
     */
    @OneToOne
    @JoinColumn(name = "DATA_OWNER")
    @ForeignKey(name = "FK_TEAM_DATAOWNERSHIP")
    private DataOwner dataOwner;

    public int getTeam_id()
    {
        return team_id;
    }

    public void setTeam_id(int team_id)
    {
        this.team_id = team_id;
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

    public String getTeamType()
    {
        return teamType;
    }

    public void setTeamType(String teamType)
    {
        this.teamType = teamType;
    }

    public Tenant getTenant()
    {
        return tenant;
    }

    public void setTenant(Tenant tenant)
    {
        this.tenant = tenant;
    }

    public DataOwner getDataOwner()
    {
        return dataOwner;
    }

    public void setDataOwner(DataOwner dataOwner)
    {
        this.dataOwner = dataOwner;
    }
}
