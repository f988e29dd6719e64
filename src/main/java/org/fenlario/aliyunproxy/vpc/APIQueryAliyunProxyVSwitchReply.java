/*
 * Holds the list of VSwitch inventories that a query returns, and the REST response is built from
 * that list alone.
 */
package org.fenlario.aliyunproxy.vpc;

import java.util.Arrays;
import java.util.List;

import org.fenlario.header.query.APIQueryReply;
import org.fenlario.header.rest.RestResponse;

@RestResponse(allTo = "inventories")
public class APIQueryAliyunProxyVSwitchReply extends APIQueryReply {
    private List<AliyunProxyVSwitchInventory> inventories;

    public List<AliyunProxyVSwitchInventory> getInventories() {
        return inventories;
    }

    public void setInventories(List<AliyunProxyVSwitchInventory> inventories) {
        this.inventories = inventories;
    }

    /**
     * The sample reply wraps a single inventory that has just a uuid, as a fixed-size list from
     * Arrays.asList.
     */
    public static APIQueryAliyunProxyVSwitchReply __example__() {
        APIQueryAliyunProxyVSwitchReply reply = new APIQueryAliyunProxyVSwitchReply();

        AliyunProxyVSwitchInventory inv = new AliyunProxyVSwitchInventory();
        inv.setUuid(uuid());
        reply.setInventories(Arrays.asList(inv));
        return reply;
    }
}
