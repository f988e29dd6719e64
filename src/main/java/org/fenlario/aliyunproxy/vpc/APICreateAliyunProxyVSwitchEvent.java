/*
 * Carries the result of a VSwitch creation back to the caller as a single inventory, with an
 * example builder for sample output.
 */
package org.fenlario.aliyunproxy.vpc;

import org.fenlario.header.message.APIEvent;
import org.fenlario.header.rest.RestResponse;

/**
 * The response annotation points at the inventory field, so that field rather than the whole event
 * is what the REST answer is built from.
 */
@RestResponse(allTo = "inventory")
public class APICreateAliyunProxyVSwitchEvent extends APIEvent {
    private AliyunProxyVSwitchInventory inventory;

    public APICreateAliyunProxyVSwitchEvent() {
    }

    public APICreateAliyunProxyVSwitchEvent(String apiId) {
        super(apiId);
    }

    public AliyunProxyVSwitchInventory getInventory() {
        return inventory;
    }

    public void setInventory(AliyunProxyVSwitchInventory inventory) {
        this.inventory = inventory;
    }

    /**
     * The sample inventory gets only a uuid from uuid(); every other field keeps its default.
     */
    public static APICreateAliyunProxyVSwitchEvent __example__() {
        APICreateAliyunProxyVSwitchEvent evt = new APICreateAliyunProxyVSwitchEvent();

        AliyunProxyVSwitchInventory inv = new AliyunProxyVSwitchInventory();
        inv.setUuid(uuid());
        evt.setInventory(inv);

        return evt;
    }
}
