// Stand-in for the platform: a VM as the platform hands it on.
package org.fenlario.header.vm;

public class VmInstanceInventory {
    private String uuid;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
