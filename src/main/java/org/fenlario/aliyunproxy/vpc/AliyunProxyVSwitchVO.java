/*
 * Maps the vSwitch table through JPA: each row ties a vSwitch to its VPC by aliyunProxyVpcUuid and
 * records vpcL3NetworkUuid, a status, a default flag and two timestamps.
 * AliyunProxyVSwitchInventory copies it for replies.
 */
package org.fenlario.aliyunproxy.vpc;

import java.sql.Timestamp;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.PreUpdate;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.fenlario.header.identity.OwnedByAccount;
import org.fenlario.header.vo.ResourceVO;
import org.fenlario.header.vo.ToInventory;

@Entity
@Table
public class AliyunProxyVSwitchVO extends ResourceVO implements OwnedByAccount, ToInventory {
    @Column
    private String aliyunProxyVpcUuid;

    @Column
    private String vpcL3NetworkUuid;

    /**
     * Stored as the constant's name, so renaming a constant strands existing rows, while
     * reordering the constants does not matter.
     */
    @Column
    @Enumerated(EnumType.STRING)
    private AliyunProxyVSwitchStatus status;

    @Column
    private boolean isDefault;

    @Column
    private Timestamp createDate;

    @Column
    private Timestamp lastOpDate;

    /**
     * Not a column: the account uuid lives only in this object and is lost when the row is
     * reloaded.
     */
    @Transient
    private String accountUuid;

    public String getAccountUuid() {
        return accountUuid;
    }

    public void setAccountUuid(String accountUuid) {
        this.accountUuid = accountUuid;
    }

    /**
     * JPA calls this before updating a row. It clears lastOpDate in the entity, the only place in
     * this class that writes either timestamp, since both have getters only.
     */
    @PreUpdate
    private void preUpdate() {
        lastOpDate = null;
    }

    public String getAliyunProxyVpcUuid() {
        return aliyunProxyVpcUuid;
    }

    public void setAliyunProxyVpcUuid(String aliyunProxyVpcUuid) {
        this.aliyunProxyVpcUuid = aliyunProxyVpcUuid;
    }

    public String getVpcL3NetworkUuid() {
        return vpcL3NetworkUuid;
    }

    public void setVpcL3NetworkUuid(String vpcL3NetworkUuid) {
        this.vpcL3NetworkUuid = vpcL3NetworkUuid;
    }

    public AliyunProxyVSwitchStatus getStatus() {
        return status;
    }

    public void setStatus(AliyunProxyVSwitchStatus status) {
        this.status = status;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public Timestamp getCreateDate() {
        return createDate;
    }

    public Timestamp getLastOpDate() {
        return lastOpDate;
    }
}
