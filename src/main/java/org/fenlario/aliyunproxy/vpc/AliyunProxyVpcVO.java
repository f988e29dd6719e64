/*
 * JPA entity for one proxy VPC row. It holds the name, CIDR block, status stored by enum name,
 * create and last-operation timestamps, a default flag, and an optional virtual router uuid. The
 * entity graph marks the VmInstanceVO whose uuid equals vRouterUuid as this row's parent. The
 * foreign key clears vRouterUuid when that router row is deleted, and a null router is exactly
 * what the host-triggered cascade queries for. Switches are loaded eagerly through the switch
 * table's aliyunProxyVpcUuid column, and accountUuid is kept in memory only.
 */
package org.fenlario.aliyunproxy.vpc;

import java.sql.Timestamp;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.OneToMany;
import javax.persistence.PreUpdate;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.fenlario.header.identity.OwnedByAccount;
import org.fenlario.header.vm.VmInstanceVO;
import org.fenlario.header.vo.BaseResource;
import org.fenlario.header.vo.EntityGraph;
import org.fenlario.header.vo.ForeignKey;
import org.fenlario.header.vo.NoView;
import org.fenlario.header.vo.ResourceVO;
import org.fenlario.header.vo.ToInventory;
import org.fenlario.network.service.virtualrouter.VirtualRouterVmVO;

/**
 * 阿里云代理VPC的数据库模型类
 * 用于在ZStack系统中管理阿里云VPC的信息
 * 继承自ResourceVO并实现OwnedByAccount接口和ToInventory接口
 */
@Entity
@Table
@BaseResource
@EntityGraph(parents = @EntityGraph.Neighbour(type = VmInstanceVO.class, myField = "vRouterUuid", targetField = "uuid"))
public class AliyunProxyVpcVO extends ResourceVO implements OwnedByAccount, ToInventory {
    /**
     * VPC下的交换机集合
     * 一对多关系,一个VPC可以包含多个交换机
     */
    @OneToMany(fetch = FetchType.EAGER)
    @JoinColumn(name = "aliyunProxyVpcUuid", insertable = false, updatable = false)
    @NoView
    private Set<AliyunProxyVSwitchVO> vSwitches = new HashSet<>();

    /**
     * VPC名称
     */
    @Column
    private String vpcName;

    /**
     * VPC的CIDR网段
     * 例如: 192.168.0.0/16
     */
    @Column
    private String cidrBlock;

    /**
     * 关联的虚拟路由器UUID
     * 外键关联到VirtualRouterVmVO表,删除时置空
     */
    @Column
    @ForeignKey(parentEntityClass = VirtualRouterVmVO.class, onDeleteAction = ForeignKey.ReferenceOption.SET_NULL)
    private String vRouterUuid;

    /**
     * VPC的状态
     * 使用枚举类型AliyunProxyVpcStatus存储
     */
    @Column
    @Enumerated(EnumType.STRING)
    private AliyunProxyVpcStatus status;

    /**
     * VPC的描述信息
     */
    @Column
    private String description;

    /**
     * VPC的创建时间
     */
    @Column
    private Timestamp createDate;

    /**
     * VPC的最后修改时间
     */
    @Column
    private Timestamp lastOpDate;
    /**
     * Mapped through isDefault() and setDefault(), not through a getter named after the field.
     */
    @Column
    private boolean isDefault;

    /**
     * Transient, so it is not a column of this table. On a loaded entity it stays null until a
     * caller sets it.
     */
    @Transient
    private String accountUuid;

    public String getAccountUuid() {
        return accountUuid;
    }

    public void setAccountUuid(String accountUuid) {
        this.accountUuid = accountUuid;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    /**
     * Runs before each update is flushed and clears lastOpDate. A value set through setLastOpDate
     * right before an update is therefore not the one written.
     */
    @PreUpdate
    private void preUpdate() {

        lastOpDate = null;
    }

    public Timestamp getCreateDate() {

        return createDate;
    }

    public void setCreateDate(Timestamp createDate) {

        this.createDate = createDate;
    }

    public Timestamp getLastOpDate() {

        return lastOpDate;
    }

    public void setLastOpDate(Timestamp lastOpDate) {

        this.lastOpDate = lastOpDate;
    }

    public AliyunProxyVpcStatus getStatus() {
        return status;
    }

    public void setStatus(AliyunProxyVpcStatus status) {
        this.status = status;
    }

    public String getVpcName() {
        return vpcName;
    }

    public void setVpcName(String vpcName) {
        this.vpcName = vpcName;
    }

    public String getCidrBlock() {
        return cidrBlock;
    }

    public void setCidrBlock(String cidrBlock) {
        this.cidrBlock = cidrBlock;
    }

    /**
     * Returns null when the VPC has no router, including after its router row has been deleted.
     */
    public String getVRouterUuid() {
        return vRouterUuid;
    }

    public void setVRouterUuid(String vRouterUuid) {
        this.vRouterUuid = vRouterUuid;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns the live set, not a copy. Because the join column is neither insertable nor
     * updatable from this side, adding switches here writes no aliyunProxyVpcUuid.
     */
    public Set<AliyunProxyVSwitchVO> getvSwitches() {
        return vSwitches;
    }

    public void setvSwitches(Set<AliyunProxyVSwitchVO> vSwitches) {
        this.vSwitches = vSwitches;
    }

}
