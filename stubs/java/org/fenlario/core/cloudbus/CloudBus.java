// Stand-in for the platform: starts the services and hands each API message, once checked, to its service or to the query handler.
package org.fenlario.core.cloudbus;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.Entity;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationListener;
import org.springframework.context.event.ContextRefreshedEvent;
import org.fenlario.core.db.DatabaseFacade;
import org.fenlario.header.AbstractService;
import org.fenlario.header.apimediator.ApiMessageInterceptor;
import org.fenlario.header.errorcode.ErrorCode;
import org.fenlario.header.identity.rbac.RBACDescription;
import org.fenlario.header.message.APIEvent;
import org.fenlario.header.message.APIMessage;
import org.fenlario.header.message.APIParam;
import org.fenlario.header.message.Message;
import org.fenlario.header.query.APIQueryMessage;
import org.fenlario.header.query.AutoQuery;
import org.fenlario.header.query.AutoQueryHandler;

public class CloudBus implements ApplicationListener<ContextRefreshedEvent> {
    @Autowired
    private DatabaseFacade dbf;
    private final Map<String, AbstractService> services = new HashMap<>();
    private final Map<String, APIEvent> events = new HashMap<>();
    private Collection<ApiMessageInterceptor> interceptors = List.of();

    @Override
    public void onApplicationEvent(ContextRefreshedEvent refreshed) {
        ApplicationContext context = refreshed.getApplicationContext();
        interceptors = context.getBeansOfType(ApiMessageInterceptor.class).values();
        for (RBACDescription rbac : context.getBeansOfType(RBACDescription.class).values()) {
            rbac.permissions();
            rbac.roles();
        }
        for (AbstractService service : context.getBeansOfType(AbstractService.class).values()) {
            services.put(service.getId(), service);
            service.start();
        }
    }

    public String makeLocalServiceId(String serviceId) {
        return serviceId;
    }

    public void publish(APIEvent event) {
        events.put(event.getApiId(), event);
    }

    public void dealWithUnknownMessage(Message msg) {
        APIEvent event = new APIEvent(msg.getId());
        event.setError(new ErrorCode("UnknownMessage", msg.getClass().getName()));
        publish(event);
    }

    // Sends msg to the service serviceId and returns what was published for it.
    @SuppressWarnings("unchecked")
    public <T extends Message> T call(String serviceId, APIMessage msg) {
        try {
            for (ApiMessageInterceptor interceptor : interceptors) {
                msg = interceptor.intercept(msg);
            }
            check(msg);
            if (msg.getClass().isAnnotationPresent(AutoQuery.class)) {
                return (T) AutoQueryHandler.query((APIQueryMessage) msg);
            }
            AbstractService service = services.get(serviceId);
            if (service == null) {
                dealWithUnknownMessage(msg);
            } else {
                service.handleMessage(msg);
            }
        } catch (Exception e) {
            APIEvent event = new APIEvent(msg.getId());
            event.setError(new ErrorCode(e.getClass().getSimpleName(), e.getMessage()));
            publish(event);
        }
        return (T) events.remove(msg.getId());
    }

    private void check(APIMessage msg) throws IllegalAccessException {
        for (Class<?> type = msg.getClass(); type != null; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                APIParam param = field.getAnnotation(APIParam.class);
                if (param == null) {
                    continue;
                }
                field.setAccessible(true);
                Object value = field.get(msg);
                String name = field.getName();
                if (value == null) {
                    if (param.required()) {
                        throw new IllegalArgumentException(name + " is required");
                    }
                } else if (param.maxLength() > 0 && value.toString().length() > param.maxLength()) {
                    throw new IllegalArgumentException(name + " is longer than " + param.maxLength());
                } else if (param.resourceType().isAnnotationPresent(Entity.class)
                        && dbf.findByUuid(value.toString(), param.resourceType()) == null) {
                    throw new IllegalArgumentException(name + " names no " + param.resourceType().getSimpleName());
                }
            }
        }
    }
}
