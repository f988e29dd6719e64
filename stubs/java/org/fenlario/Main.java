// Stand-in for the platform: the start; sends each line of standard input ("MsgClass {json}") as an API message and prints the answer.
package org.fenlario;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.fenlario.aliyunproxy.vpc.AliyunProxyVpcConstants;
import org.fenlario.core.Platform;
import org.fenlario.core.cloudbus.CloudBus;
import org.fenlario.header.identity.SessionInventory;
import org.fenlario.header.message.APIMessage;

public class Main {
    public static final String[] CONFIGS = {"springConfigXml/Platform.xml", "springConfigXml/AliyunProxyVpc.xml"};

    public static void main(String[] args) throws Exception {
        try (ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext(CONFIGS)) {
            CloudBus bus = context.getBean(CloudBus.class);
            Gson gson = new GsonBuilder().disableHtmlEscaping().setDateFormat("yyyy-MM-dd HH:mm:ss.SSS").create();
            SessionInventory session = new SessionInventory();
            session.setAccountUuid(Platform.getUuid());
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
            for (String line; (line = in.readLine()) != null; ) {
                if (line.isBlank()) {
                    continue;
                }
                String[] call = line.trim().split("\\s+", 2);
                Class<?> type = Class.forName(AliyunProxyVpcConstants.class.getPackageName() + "." + call[0]);
                APIMessage msg = (APIMessage) gson.fromJson(call.length > 1 ? call[1] : "{}", type);
                msg.setSession(session);
                System.out.println(gson.toJson(bus.call(bus.makeLocalServiceId(AliyunProxyVpcConstants.SERVICE_ID), msg)));
            }
        }
    }
}
