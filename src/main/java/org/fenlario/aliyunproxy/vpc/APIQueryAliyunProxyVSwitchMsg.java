/*
 * Declares the GET query for VSwitches, reached at the collection path or, with a trailing uuid,
 * for a single record. Results come back as APIQueryAliyunProxyVSwitchReply holding VSwitch
 * inventories, and the action is registered under the read name.
 */
package org.fenlario.aliyunproxy.vpc;

import java.util.Arrays;
import java.util.List;

import org.springframework.http.HttpMethod;
import org.fenlario.header.identity.Action;
import org.fenlario.header.query.APIQueryMessage;
import org.fenlario.header.query.AutoQuery;
import org.fenlario.header.rest.RestRequest;

@AutoQuery(replyClass = APIQueryAliyunProxyVSwitchReply.class, inventoryClass = AliyunProxyVSwitchInventory.class)
@Action(category = AliyunProxyVpcConstants.ACTION_CATEGORY, names = {"read"})
@RestRequest(
        path = "/aliyun-proxy/vpcs/vswitches",
        optionalPaths = {"/aliyun-proxy/vpcs/vswitches/{uuid}"},
        responseClass = APIQueryAliyunProxyVSwitchReply.class,
        method = HttpMethod.GET
)
public class APIQueryAliyunProxyVSwitchMsg extends APIQueryMessage {
    // Example query conditions are field=value strings, here a filter on name.
    public static List<String> __example__() {
        return Arrays.asList("name=vs-1");
    }
}
