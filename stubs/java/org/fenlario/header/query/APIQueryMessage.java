// Stand-in for the platform: a query, as field=value conditions.
package org.fenlario.header.query;

import java.util.ArrayList;
import java.util.List;

import org.fenlario.header.message.APIMessage;

public abstract class APIQueryMessage extends APIMessage {
    private List<String> conditions = new ArrayList<>();

    public List<String> getConditions() {
        return conditions;
    }
}
