/*
 * Carries the VPC inventories found by a query, and the REST response is mapped to that list.
 */
package org.fenlario.aliyunproxy.vpc;

import java.util.Arrays;
import java.util.List;

import org.fenlario.header.query.APIQueryReply;
import org.fenlario.header.rest.RestResponse;

@RestResponse(allTo = "inventories")
public class APIQueryAliyunProxyVpcReply extends APIQueryReply {
    private List<AliyunProxyVpcInventory> inventories;

    public List<AliyunProxyVpcInventory> getInventories() {
        return inventories;
    }

    public void setInventories(List<AliyunProxyVpcInventory> inventories) {
        this.inventories = inventories;
    }

    /**
     * The example returns a one-element fixed-size list whose inventory has only its uuid set.
     */
    public static APIQueryAliyunProxyVpcReply __example__() {
        APIQueryAliyunProxyVpcReply reply = new APIQueryAliyunProxyVpcReply();

        AliyunProxyVpcInventory inv = new AliyunProxyVpcInventory();
        inv.setUuid(uuid());
        reply.setInventories(Arrays.asList(inv));
        return reply;
    }
}
