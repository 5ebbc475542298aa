/*
 * JPA entity for ROLE rows: a generated key, a name of up to 40 characters and a description of up
 * to 80. TeamMemberRole links a member and a team to one of these rows. RoleDao supplies the role
 * types, such as ADVISOR_ROLE_TYPE and CLIENT_ROLE_TYPE, that are passed when members are created.
 */
package com.solnotor.compassdb.entity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Persistent role type, such as CLIENT or ADVISOR.
 */
@Entity
@Table(name = "ROLE")
public class Role implements Serializable
{

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue
    @Column(name = "ROLE_ID")
    private int role_id;

    /**
     * The Java field is name, but it maps to the ROLE_NAME column.
     */
    @Column(name = "ROLE_NAME", length = 40)
    private String name;

    @Column(name = "ROLE_DESCRIPTION", length = 80)
    private String description;

    public int getRole_id()
    {
        return role_id;
    }

    public void setRole_id(int role_id)
    {
        this.role_id = role_id;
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
}
