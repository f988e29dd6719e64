// Stand-in for the platform: the cascade action codes.
package org.fenlario.core.cascade;

import java.util.List;

public interface CascadeConstant {
    String DELETION_DELETE_CODE = "deletion.delete";
    List<String> DELETION_CODES = List.of("deletion.check", DELETION_DELETE_CODE, "deletion.forceDelete", "deletion.cleanup");
}
