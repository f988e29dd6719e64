/*
 * Builds the reply form of a VPC row, with its vSwitches converted through
 * AliyunProxyVSwitchInventory and nested inside. Its field names are what queries filter on: the
 * query tests accept vpcName and refuse name.
 */
package org.fenlario.aliyunproxy.vpc;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

public class AliyunProxyVpcInventory {
    private String uuid;
    /**
     * Filled from the value that the create and update messages call name.
     */
    private String vpcName;
    private String cidrBlock;
    private String vRouterUuid;
    private String status;
    private String description;
    private boolean isDefault;
    private Timestamp createDate;
    private Timestamp lastOpDate;
    private List<AliyunProxyVSwitchInventory> vSwitches;

    /**
     * The VO's status must be set and its vSwitches collection present, because both are
     * dereferenced. The nested list keeps that collection's order, which the tests read from index
     * 0.
     */
    public static AliyunProxyVpcInventory valueOf(AliyunProxyVpcVO vo) {
        AliyunProxyVpcInventory inv = new AliyunProxyVpcInventory();
        inv.setUuid(vo.getUuid());
        inv.vpcName = vo.getVpcName();
        inv.cidrBlock = vo.getCidrBlock();
        inv.setVRouterUuid(vo.getVRouterUuid());
        inv.status = vo.getStatus().toString();
        inv.description = vo.getDescription();
        inv.isDefault = vo.isDefault();
        inv.createDate = vo.getCreateDate();
        inv.lastOpDate = vo.getLastOpDate();
        inv.vSwitches = AliyunProxyVSwitchInventory.valueOf1(vo.getvSwitches());
        return inv;
    }

    /**
     * Converts each VPC in iteration order, each with its own nested vSwitch list.
     */
    public static List<AliyunProxyVpcInventory> valueOf1(Collection<AliyunProxyVpcVO> vos) {
        return vos.stream().map(AliyunProxyVpcInventory::valueOf).collect(Collectors.toList());
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getVpcName() {
        return vpcName;
    }

    public void setVRouterUuid(String vRouterUuid) {
        this.vRouterUuid = vRouterUuid;
    }

    public String getStatus() {
        return status;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public Timestamp getCreateDate() {
        return createDate;
    }

    public Timestamp getLastOpDate() {
        return lastOpDate;
    }

    public List<AliyunProxyVSwitchInventory> getvSwitches() {
        return vSwitches;
    }
}
