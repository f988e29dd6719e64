/*
 * Marks the end of a VSwitch deletion and carries no payload beyond what APIEvent itself holds.
 */
package org.fenlario.aliyunproxy.vpc;

import org.fenlario.header.message.APIEvent;
import org.fenlario.header.rest.RestResponse;

@RestResponse
public class APIDeleteAliyunProxyVSwitchEvent extends APIEvent {
    /**
     * The no-argument form passes a null API id to the parent.
     */
    public APIDeleteAliyunProxyVSwitchEvent() {
        super(null);
    }

    public APIDeleteAliyunProxyVSwitchEvent(String apiId) {
        super(apiId);
    }
}
