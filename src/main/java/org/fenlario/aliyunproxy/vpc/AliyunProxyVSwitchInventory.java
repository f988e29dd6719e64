/*
 * Turns a stored vSwitch row into a plain object for replies and for nesting inside a VPC
 * inventory, either one row at a time or a whole collection at once.
 */
package org.fenlario.aliyunproxy.vpc;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

public class AliyunProxyVSwitchInventory {
    private String uuid;
    private String aliyunProxyVpcUuid;
    private String vpcL3NetworkUuid;
    private String status;
    private boolean isDefault;
    private Timestamp createDate;
    private Timestamp lastOpDate;

    /**
     * Copies each column; the status enum becomes its constant name, so a row with no status
     * throws NullPointerException here. The two timestamps have no setters and are assigned
     * directly, so they share the row's Timestamp objects.
     */
    public static AliyunProxyVSwitchInventory valueOf(AliyunProxyVSwitchVO vo) {
        AliyunProxyVSwitchInventory inv = new AliyunProxyVSwitchInventory();
        inv.setUuid(vo.getUuid());
        inv.setAliyunProxyVpcUuid(vo.getAliyunProxyVpcUuid());
        inv.setVpcL3NetworkUuid(vo.getVpcL3NetworkUuid());
        inv.setStatus(vo.getStatus().toString());
        inv.setDefault(vo.isDefault());
        inv.createDate = vo.getCreateDate();
        inv.lastOpDate = vo.getLastOpDate();
        return inv;
    }

    /**
     * Maps in the collection's iteration order into a new list; an empty collection gives an empty
     * list.
     */
    public static List<AliyunProxyVSwitchInventory> valueOf1(Collection<AliyunProxyVSwitchVO> vos) {
        return vos.stream().map(AliyunProxyVSwitchInventory::valueOf).collect(Collectors.toList());
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getAliyunProxyVpcUuid() {
        return aliyunProxyVpcUuid;
    }

    public void setAliyunProxyVpcUuid(String aliyunProxyVpcUuid) {
        this.aliyunProxyVpcUuid = aliyunProxyVpcUuid;
    }

    /**
     * This field has no getter; Gson, which reads fields directly, still writes it.
     */
    public void setVpcL3NetworkUuid(String vpcL3NetworkUuid) {
        this.vpcL3NetworkUuid = vpcL3NetworkUuid;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }
}
