/*
 * JPA entity for TEAM_MEMBER_INFO rows: details of one team member, kept apart from TeamMember,
 * with a creation date and a last-change date. Example and the DAO tests pass a fresh instance to
 * TeamMemberDao.createAndPersistMember when they create a member.
 */
package com.solnotor.compassdb.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;

import org.hibernate.annotations.ForeignKey;

/**
 * Persistent details of one team member.
 */
@Entity
@Table(name = "TEAM_MEMBER_INFO")
public class TeamMemberInfo implements Serializable
{

    private static final long serialVersionUID = 1L;

    /**
     * This row's own generated key, separate from the TEAM_MEMBER_ID column that links it to the
     * member.
     */
    @Id
    @GeneratedValue
    @Column(name = "TEAM_MEMBER_INFO_ID")
    private int id;

    /**
     * Owning side of TeamMember.memberInfo, stored in TEAM_MEMBER_ID.
     */
    @OneToOne
    @JoinColumn(name = "TEAM_MEMBER_ID")
    @ForeignKey(name = "FK_TEAMMEMBERINFO_TEAMMEMBER")
    private TeamMember teamMember;

    /**
     * Both dates are null on a new instance; nothing in this class fills them in.
     */
    @Column(name = "CREATION_DATE")
    private Date creation_date;

    @Column(name = "MODIFIED_ON")
    private Date modifiedOn;

    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public TeamMember getTeamMember()
    {
        return teamMember;
    }

    public void setTeamMember(TeamMember teamMember)
    {
        this.teamMember = teamMember;
    }

    public Date getCreation_date()
    {
        return creation_date;
    }

    public void setCreation_date(Date creation_date)
    {
        this.creation_date = creation_date;
    }

    public Date getModifiedOn()
    {
        return modifiedOn;
    }

    public void setModifiedOn(Date modifiedOn)
    {
        this.modifiedOn = modifiedOn;
    }
}
