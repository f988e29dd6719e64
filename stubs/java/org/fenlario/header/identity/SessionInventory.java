// Stand-in for the platform: the session an API message is sent with.
package org.fenlario.header.identity;

public class SessionInventory {
    private String accountUuid;

    public String getAccountUuid() {
        return accountUuid;
    }

    public void setAccountUuid(String accountUuid) {
        this.accountUuid = accountUuid;
    }
}
