/*
 * Startup task that puts a single data source entry, keyed "<default>", into a map, wraps the map
 * in a DataSourceSupport and stores the supplier that AgroalRecorder makes from it in the startup
 * context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.agroal.runtime.AgroalRecorder;
import io.quarkus.agroal.runtime.DataSourceSupport;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class AgroalProcessor$generateDataSourceSupportBean_1526707035 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("AgroalProcessor.generateDataSourceSupportBean");
        // deploy_0 keeps each intermediate value in a slot of this array, so its length must cover
        // the highest slot written, here 3.
        deploy_0(context, new Object[4]);
    }

    /**
     * Publishes the support of the one data source, the default one over H2, as "proxykey18".
     */
    public void deploy_0(StartupContext context, Object[] array) {
        array[1] = new HashMap();
        array[2] = new DataSourceSupport.Entry("<default>", "h2", "org.h2.Driver", true);
        ((Map) array[1]).put("<default>", array[2]);
        array[3] = new DataSourceSupport(false, false, (Map) array[1]);
        array[0] = new AgroalRecorder();
        Object recorder = array[0];
        context.putValue("proxykey18",
                ((AgroalRecorder) recorder).dataSourceSupportSupplier((DataSourceSupport) array[3]));
    }
}
