// Stand-in for the platform: the permissions and roles a plug-in declares; build() records them.
package org.fenlario.header.identity.rbac;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public interface RBACDescription {
    List<PermissionBuilder> PERMISSIONS = new ArrayList<>();
    List<RoleBuilder> ROLES = new ArrayList<>();

    void permissions();

    void contributeToRoles();

    void roles();

    void globalReadableResources();

    default PermissionBuilder permissionBuilder() {
        return new PermissionBuilder();
    }

    default RoleBuilder roleBuilder() {
        return new RoleBuilder();
    }

    class PermissionBuilder {
        String name;
        List<String> normalAPIs;

        public PermissionBuilder name(String name) {
            this.name = name;
            return this;
        }

        public PermissionBuilder normalAPIs(String... apis) {
            normalAPIs = Arrays.asList(apis);
            return this;
        }

        public void build() {
            PERMISSIONS.add(this);
        }
    }

    class RoleBuilder {
        String name;
        List<String> permissions;
        String uuid;

        public RoleBuilder name(String name) {
            this.name = name;
            return this;
        }

        public RoleBuilder permissionsByName(String... names) {
            permissions = Arrays.asList(names);
            return this;
        }

        public RoleBuilder uuid(String uuid) {
            this.uuid = uuid;
            return this;
        }

        public void build() {
            ROLES.add(this);
        }
    }
}
