/*
 * Returns a proxy VPC's state after an update as a single inventory mapped into the REST response,
 * with an example builder.
 */
package org.fenlario.aliyunproxy.vpc;

import org.fenlario.header.message.APIEvent;
import org.fenlario.header.rest.RestResponse;

@RestResponse(allTo = "inventory")
public class APIUpdateAliyunProxyVpcEvent extends APIEvent {
    private AliyunProxyVpcInventory inventory;

    public APIUpdateAliyunProxyVpcEvent() {
    }

    public APIUpdateAliyunProxyVpcEvent(String apiId) {
        super(apiId);
    }

    public AliyunProxyVpcInventory getInventory() {
        return inventory;
    }

    public void setInventory(AliyunProxyVpcInventory inventory) {
        this.inventory = inventory;
    }

    /**
     * The sample sets the VPC uuid and a separate uuid() value for its router reference; the
     * remaining inventory fields stay unset.
     */
    public static APIUpdateAliyunProxyVpcEvent __example__() {
        APIUpdateAliyunProxyVpcEvent event = new APIUpdateAliyunProxyVpcEvent();
        AliyunProxyVpcInventory aliyunProxyVpc = new AliyunProxyVpcInventory();
        aliyunProxyVpc.setUuid(uuid());
        aliyunProxyVpc.setVRouterUuid(uuid());
        event.setInventory(aliyunProxyVpc);
        return event;
    }
}
