/*
 * JPA entity for the TEAM_MEMBER table with a generated int key and three one-to-one links:
 * DataOwner and LoginInfo through its own DATA_OWNER and LOGIN_ID columns, and TeamMemberInfo
 * through a column on that entity's side. A version timestamp guards concurrent updates, and the
 * accessors only read and assign fields.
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
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Version;

import org.hibernate.annotations.ForeignKey;

@Entity
@Table(name = "TEAM_MEMBER")
public class TeamMember implements Serializable
{

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue
    @Column(name = "TEAM_MEMBER_ID")
    private int member_id;

    /**
     * Inverse side: TeamMemberInfo.teamMember holds the foreign key, so only that field decides
     * what is stored and setting this one alone writes nothing.
     */
    @OneToOne(mappedBy = "teamMember")
    private TeamMemberInfo memberInfo;

    /**
     * Owning side, so setting this field writes DATA_OWNER on flush; the named key only matters
     * when Hibernate generates the schema.
     */
    @OneToOne
    @JoinColumn(name = "DATA_OWNER")
    @ForeignKey(name = "FK_TEAMMEMBER_DATAOWNERSHIP")
    private DataOwner dataOwner;

    public int getMember_id()
    {
        return member_id;
    }

    public void setMember_id(int member_id)
    {
        this.member_id = member_id;
    }

    public DataOwner getDataOwner()
    {
        return dataOwner;
    }

    public void setDataOwner(DataOwner dataOwner)
    {
        this.dataOwner = dataOwner;
    }

    /**
     * Hibernate checks and advances this timestamp on each update, so a stale copy fails to save;
     * the initial value satisfies nullable=false on insert.
     */
    @Version
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name="MODIFIED_ON", nullable=false)
    private Date modifiedOn = new Date();

    @Column(name="MODIFIED_BY", nullable=true, length=64)
    private String modifiedBy;

    /**
     * Owning side: the LoginInfo key goes in LOGIN_ID.
     */
    @OneToOne
    @ForeignKey(name = "FK_TEAMMEMBER_LOGININFO")
    @JoinColumn(name = "LOGIN_ID")
    private LoginInfo login;

    public Date getModifiedOn()
    {
        return modifiedOn;
    }

    public void setModifiedOn(Date modifiedOn)
    {
        this.modifiedOn = modifiedOn;
    }

    public String getModifiedBy()
    {
        return modifiedBy;
    }

    public void setModifiedBy(String modifiedBy)
    {
        this.modifiedBy = modifiedBy;
    }

    public LoginInfo getLogin()
    {
        return login;
    }

    public void setLogin(LoginInfo login)
    {
        this.login = login;
    }

    public TeamMemberInfo getMemberInfo()
    {
        return memberInfo;
    }

    /**
     * Also set TeamMemberInfo.teamMember, or the link is lost on save.
     */
    public void setMemberInfo(TeamMemberInfo memberInfo)
    {
        this.memberInfo = memberInfo;
    }
}
