/*
 * Collects nine objects stored in the startup context by earlier tasks, pairs each with a fixed
 * identifier string in a new map, and passes the map to ArcRecorder.initStaticSupplierBeans. It
 * mirrors the runtime bean task in shape but uses a different set of context keys and the
 * static-init recorder method. The entries cover solver configuration, the servlet context,
 * Hibernate session objects, and data source, JPA, Jackson and RESTEasy configuration support.
 * Every context key read here must already be stored when this task runs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

/** Generated from SyntheticBeansProcessor#initStatic */
public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] array) {
        array[1] = new HashMap();
        Object beans = array[1];
        // Nine entries are added in the same pattern. Each reads one context key and puts the
        // value, unchanged, under its fixed identifier.
        Object value = context.getValue("proxykey110");
        ((Map) beans).put("org_optaplanner_core_config_solver_SolverManagerConfig_97d170e1550eee4afc0af065b78cda302a97674c", value);
        value = context.getValue("proxykey72");
        ((Map) beans).put("javax_servlet_ServletContext_97d170e1550eee4afc0af065b78cda302a97674c", value);
        value = context.getValue("proxykey109");
        ((Map) beans).put("org_optaplanner_core_config_solver_SolverConfig_97d170e1550eee4afc0af065b78cda302a97674c", value);
        // The SessionFactory and Session identifiers carry the same suffix as the AgroalDataSource
        // identifier in the runtime bean map.
        value = context.getValue("proxykey77");
        ((Map) beans).put("org_hibernate_SessionFactory_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", value);
        value = context.getValue("proxykey75");
        ((Map) beans).put("io_quarkus_hibernate_orm_runtime_JPAConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c", value);
        value = context.getValue("proxykey70");
        ((Map) beans).put("io_quarkus_jackson_runtime_JacksonConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c", value);
        value = context.getValue("proxykey78");
        ((Map) beans).put("org_hibernate_Session_3cb728d15a0a04006cc75d03f784feb2bba9a5fb", value);
        value = context.getValue("proxykey18");
        ((Map) beans).put("io_quarkus_agroal_runtime_DataSourceSupport_97d170e1550eee4afc0af065b78cda302a97674c", value);
        // This key's identifier is long, so the put call spans several lines; it is otherwise the
        // same pattern.
        value = context.getValue("proxykey22");
        ((Map) beans).put(
                "io_quarkus_hibernate_validator_runtime_jaxrs_ResteasyConfigSupport_97d170e1550eee4afc0af065b78cda302a97674c",
                value);
        array[2] = beans;
        // A fresh ArcRecorder is created for this call. The map in slot 2 is the same object built
        // in slot 1.
        array[0] = new ArcRecorder();
        value = array[2];
        ((ArcRecorder) array[0]).initStaticSupplierBeans((Map) value);
    }
}
