// Stand-in for the platform: answers an @AutoQuery message from the rows of its inventory's entity.
package org.fenlario.header.query;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.fenlario.core.db.Q;
import org.fenlario.header.errorcode.ErrorCode;

public class AutoQueryHandler {
    public static APIQueryReply query(APIQueryMessage msg) throws ReflectiveOperationException {
        AutoQuery query = msg.getClass().getAnnotation(AutoQuery.class);
        APIQueryReply reply = (APIQueryReply) query.replyClass().getConstructor().newInstance();
        Method valueOf = Arrays.stream(query.inventoryClass().getMethods())
                .filter(m -> m.getName().equals("valueOf") && m.getParameterCount() == 1).findFirst().orElseThrow();
        List<Object> inventories = new ArrayList<>();
        for (Object vo : Q.New(valueOf.getParameterTypes()[0]).list()) {
            inventories.add(valueOf.invoke(null, vo));
        }
        for (String condition : msg.getConditions()) {
            String[] fieldAndValue = condition.split("=", 2);
            Field field;
            try {
                field = query.inventoryClass().getDeclaredField(fieldAndValue[0]);
            } catch (NoSuchFieldException e) {
                field = null;
            }
            if (field == null || fieldAndValue.length != 2) {
                reply.setError(new ErrorCode("InvalidQuery", "no field=value of " + query.inventoryClass().getSimpleName() + ": " + condition));
                return reply;
            }
            field.setAccessible(true);
            List<Object> kept = new ArrayList<>();
            for (Object inventory : inventories) {
                if (String.valueOf(field.get(inventory)).equals(fieldAndValue[1])) {
                    kept.add(inventory);
                }
            }
            inventories = kept;
        }
        reply.getClass().getMethod("setInventories", List.class).invoke(reply, inventories);
        return reply;
    }
}
