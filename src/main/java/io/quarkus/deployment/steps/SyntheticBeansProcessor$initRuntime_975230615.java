/*
 * Collects seven objects that earlier startup tasks stored under context keys, pairs each with a
 * fixed identifier string in a new map, and hands the map to ArcRecorder.initRuntimeSupplierBeans.
 * The entries for "proxykey59", "proxykey60" and "proxykey61" come from the Vert.x core build task
 * (configureVertx, mainSupplier, bossSupplier). The entry for "proxykey36" comes from elsewhere.
 * All of these must be stored before this task runs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

/** Generated from SyntheticBeansProcessor#initRuntime */
public class SyntheticBeansProcessor$initRuntime_975230615 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] array) {
        // Each map key is a fixed identifier string. Its value is whatever the context holds under
        // the paired context key, put into the map unchanged.
        array[1] = new HashMap();
        Object beans = array[1];
        Object value = context.getValue("proxykey61");
        ((Map) beans).put("io_netty_channel_EventLoopGroup_6dfeb892fe74673f0da1d912091f4301b010770d", value);
        value = context.getValue("proxykey59");
        ((Map) beans).put("io_vertx_core_Vertx_97d170e1550eee4afc0af065b78cda302a97674c", value);
        value = context.getValue("proxykey63");
        ((Map) beans).put("io_smallrye_context_SmallRyeManagedExecutor_97d170e1550eee4afc0af065b78cda302a97674c", value);
        value = context.getValue("proxykey36");
        ((Map) beans).put(
                "io_quarkus_vertx_http_runtime_security_BasicAuthenticationMechanism_97d170e1550eee4afc0af065b78cda302a97674c", value);
        // This value comes from a key the startup context sets itself, not from a proxy key. It is
        // registered under an identifier beginning with java_lang_Object.
        value = context.getValue("io.quarkus.runtime.StartupContext.raw-command-line-args");
        ((Map) beans).put("java_lang_Object_378331e485730beeab5690cc37406fbaf5d47707", value);
        value = context.getValue("proxykey60");
        ((Map) beans).put("io_netty_channel_EventLoopGroup_680c87c5b8808c6f92499240dd1a2c28387f21e0", value);
        value = context.getValue("proxykey29");
        ((Map) beans).put("io_agroal_api_AgroalDataSource_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", value);
        // Slots 1 and 2 hold the same map; the array only carries values between steps.
        array[2] = beans;
        array[0] = new ArcRecorder();
        // The map is the recorder's only input, and nothing is written back to the context.
        value = array[2];
        ((ArcRecorder) array[0]).initRuntimeSupplierBeans((Map) value);
    }
}
