/*
 * Returns the outcome of a VPC creation as one inventory that the REST response is mapped to, plus
 * an example builder.
 */
package org.fenlario.aliyunproxy.vpc;

import org.fenlario.header.message.APIEvent;
import org.fenlario.header.rest.RestResponse;

@RestResponse(allTo = "inventory")
public class APICreateAliyunProxyVpcEvent extends APIEvent {
    private AliyunProxyVpcInventory inventory;

    public APICreateAliyunProxyVpcEvent() {
    }

    public APICreateAliyunProxyVpcEvent(String apiId) {
        super(apiId);
    }

    public AliyunProxyVpcInventory getInventory() {
        return inventory;
    }

    public void setInventory(AliyunProxyVpcInventory inventory) {
        this.inventory = inventory;
    }

    /**
     * The sample inventory is filled with a uuid only, leaving the other fields at their defaults.
     */
    public static APICreateAliyunProxyVpcEvent __example__() {
        APICreateAliyunProxyVpcEvent evt = new APICreateAliyunProxyVpcEvent();

        AliyunProxyVpcInventory inv = new AliyunProxyVpcInventory();
        inv.setUuid(uuid());
        evt.setInventory(inv);

        return evt;
    }
}
