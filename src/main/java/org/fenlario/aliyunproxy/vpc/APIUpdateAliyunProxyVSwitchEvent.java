/*
 * Returns the updated state of a VSwitch as one inventory that the REST response is mapped to. The
 * example builder fills every field the shown code sets, which gives a fuller sample than the
 * create event does.
 */
package org.fenlario.aliyunproxy.vpc;

import org.fenlario.header.message.APIEvent;
import org.fenlario.header.rest.RestResponse;

@RestResponse(allTo = "inventory")
public class APIUpdateAliyunProxyVSwitchEvent extends APIEvent {
    private AliyunProxyVSwitchInventory inventory;

    public AliyunProxyVSwitchInventory getInventory() {
        return inventory;
    }

    public void setInventory(AliyunProxyVSwitchInventory inventory) {
        this.inventory = inventory;
    }

    public APIUpdateAliyunProxyVSwitchEvent() {
    }

    public APIUpdateAliyunProxyVSwitchEvent(String apiId) {
        super(apiId);
    }

    /**
     * Builds a sample with fresh uuid() values for the VSwitch itself, its VPC and its L3 network,
     * the default flag on, and status Available.
     */
    public static APIUpdateAliyunProxyVSwitchEvent __example__() {
        APIUpdateAliyunProxyVSwitchEvent event = new APIUpdateAliyunProxyVSwitchEvent();
        AliyunProxyVSwitchInventory aliyunProxyVSwitch = new AliyunProxyVSwitchInventory();
        aliyunProxyVSwitch.setUuid(uuid());
        aliyunProxyVSwitch.setAliyunProxyVpcUuid(uuid());
        aliyunProxyVSwitch.setDefault(true);
        aliyunProxyVSwitch.setVpcL3NetworkUuid(uuid());
        // The inventory holds status as a string, so the enum constant is converted with
        // toString().
        aliyunProxyVSwitch.setStatus(AliyunProxyVSwitchStatus.Available.toString());
        event.setInventory(aliyunProxyVSwitch);
        return event;
    }
}
