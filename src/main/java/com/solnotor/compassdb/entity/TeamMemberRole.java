/*
 * JPA entity for TEAM_MEMBER_ROLE rows, each one a link that joins one team, one team member and
 * one role. All three references are many-to-one, so a member can hold several roles and a team
 * can reach many members through these rows.
 */
package com.solnotor.compassdb.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.ForeignKey;

/**
 * Persistent role that one team member holds on one team.
 */
@Entity
@Table(name = "TEAM_MEMBER_ROLE")
public class TeamMemberRole implements Serializable
{

    private static final long serialVersionUID = 1L;

    /**
     * This is the row's own generated key from TEAM_MEMBER_ROLE_ID. It is not the ROLE_ID of the
     * linked Role, which is reached through role.
     */
    @Id
    @GeneratedValue
    @Column(name = "TEAM_MEMBER_ROLE_ID")
    private int role_id;

    @ManyToOne
    @JoinColumn(name = "TEAM_ID")
    @ForeignKey(name = "FK_TEAMMEMBERROLE_TEAM")
    private Team team;

    @ManyToOne
    @JoinColumn(name = "TEAM_MEMBER_ID")
    @ForeignKey(name = "FK_TEAMMEMBERROLE_TEAMMEMBER")
    private TeamMember teamMember;

    /**
     * Stored in ROLE_ID. Be careful with getRole_id() on this class: the linked Role's own key is
     * also called role_id.
     */
    @ManyToOne
    @JoinColumn(name = "ROLE_ID")
    @ForeignKey(name = "FK_TEAMMEMBERROLE_ROLE")
    private Role role;

    public int getRole_id()
    {
        return role_id;
    }

    public void setRole_id(int role_id)
    {
        this.role_id = role_id;
    }

    public Team getTeam()
    {
        return team;
    }

    public void setTeam(Team team)
    {
        this.team = team;
    }

    public TeamMember getTeamMember()
    {
        return teamMember;
    }

    public void setTeamMember(TeamMember teamMember)
    {
        this.teamMember = teamMember;
    }

    public Role getRole()
    {
        return role;
    }

    public void setRole(Role role)
    {
        this.role = role;
    }
}
