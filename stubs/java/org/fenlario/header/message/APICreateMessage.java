// Stand-in for the platform: an API message that creates a resource, whose uuid the caller may choose.
package org.fenlario.header.message;

public abstract class APICreateMessage extends APIMessage {
    private String resourceUuid;

    public String getResourceUuid() {
        return resourceUuid;
    }
}
