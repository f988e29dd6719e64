// Stand-in for the platform: a resource that belongs to an account.
package org.fenlario.header.identity;

public interface OwnedByAccount {
    String getAccountUuid();

    void setAccountUuid(String accountUuid);
}
