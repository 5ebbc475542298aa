/*
 * JPA entity for LOGIN_INFO rows: one user's login under a tenant. It holds the username, the
 * stored password, a PASSWORD_ENCRYPTION text column, two short status flags, and who last changed
 * the row and when. Several logins can point at one tenant through TENANT_ID. WorkflowData links
 * to a login, which is how WorkflowDataDao finds workflow data by username.
 */
package com.solnotor.compassdb.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.ForeignKey;

/**
 * Persistent login of a tenant's user; the password is stored in its encrypted form.
 */
@Entity
@Table(name = "LOGIN_INFO")
public class LoginInfo implements Serializable
{

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue
    @Column(name = "LOGIN_ID")
    private int login_id;

    /**
     * Up to 64 characters. getWorkflowDataFromUsername matches on this value, and returns an empty
     * list when no login has the given name.
     */
    @Column(name = "USERNAME", length = 64)
    private String username;

    /**
     * No length is given, so the column takes the JPA default length, and whatever form of the
     * password is stored must fit in it.
     */
    @Column(name = "PASSWORD")
    private String password;

    @Column(name = "PASSWORD_ENCRYPTION", length = 40)
    private String passwordEncryption;

    /**
     * Held as a short rather than a boolean, so a newly built login starts with both DISABLED and
     * INACTIVE at 0 until a setter changes them.
     */
    @Column(name = "DISABLED")
    private short disabled;

    @Column(name = "INACTIVE")
    private short inactive;

    @Column(name = "MODIFIED_BY", length = 64)
    private String modifiedBy;

    @Column(name = "MODIFIED_ON")
    private Date modifiedOn;

    /**
     * Many-to-one, so several logins can share a tenant. The foreign key on TENANT_ID is created
     * under the name FK_LOGININFO_TENANT.
     */
    @ManyToOne
    @JoinColumn(name = "TENANT_ID")
    @ForeignKey(name = "FK_LOGININFO_TENANT")
    private Tenant tenant;

    public int getLogin_id()
    {
        return login_id;
    }

    public void setLogin_id(int login_id)
    {
        this.login_id = login_id;
    }

    public String getUsername()
    {
        return username;
    }

    public void setUsername(String username)
    {
        this.username = username;
    }

    public String getPassword()
    {
        return password;
    }

    public void setPassword(String password)
    {
        this.password = password;
    }

    public String getPasswordEncryption()
    {
        return passwordEncryption;
    }

    public void setPasswordEncryption(String passwordEncryption)
    {
        this.passwordEncryption = passwordEncryption;
    }

    public short getDisabled()
    {
        return disabled;
    }

    public void setDisabled(short disabled)
    {
        this.disabled = disabled;
    }

    public short getInactive()
    {
        return inactive;
    }

    public void setInactive(short inactive)
    {
        this.inactive = inactive;
    }

    public String getModifiedBy()
    {
        return modifiedBy;
    }

    public void setModifiedBy(String modifiedBy)
    {
        this.modifiedBy = modifiedBy;
    }

    public Date getModifiedOn()
    {
        return modifiedOn;
    }

    public void setModifiedOn(Date modifiedOn)
    {
        this.modifiedOn = modifiedOn;
    }

    public Tenant getTenant()
    {
        return tenant;
    }

    public void setTenant(Tenant tenant)
    {
        this.tenant = tenant;
    }
}
