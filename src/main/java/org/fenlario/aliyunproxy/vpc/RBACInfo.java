/*
 * Registers an "aliyun-vpc" permission covering every API under the org.fenlario.aliyunproxy.vpc
 * package tree, and a role of the same name that grants it.
 */
package org.fenlario.aliyunproxy.vpc;

import org.fenlario.header.identity.rbac.RBACDescription;

public class RBACInfo implements RBACDescription {
    @Override
    public void permissions() {
        permissionBuilder().name("aliyun-vpc").normalAPIs(
                "org.fenlario.aliyunproxy.vpc.**"
        ).build();
    }

    @Override
    public void contributeToRoles() {

    }

    @Override
    public void roles() {
        // The name given to permissionsByName must match the one built in permissions().
        roleBuilder().name("aliyun-vpc").permissionsByName(
                "aliyun-vpc"
        ).uuid("6bee82ffb86147039f7cbfcde5561937").build();
    }

    @Override
    public void globalReadableResources() {
    }
}
