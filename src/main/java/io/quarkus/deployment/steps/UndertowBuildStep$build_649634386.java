/*
 * Sets up the servlet deployment at startup and boots its container. deploy_0 fills one set with
 * the paths of the bundled resource files and another with their directories, and passes both to
 * the recorder's createDeployment. It then configures that deployment through the value stored
 * under proxykey160: two filters with their mappings, RESTEasy init parameters and a session
 * listener. Steps share data only through StartupContext keys: proxykey153 is read as the bean
 * container, proxykey160, proxykey162 and proxykey164 are written, and the booted container goes
 * under proxykey167 for the boot task, so the order of calls inside deploy_0 must be kept.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.undertow.runtime.UndertowDeploymentRecorder;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import javax.servlet.DispatcherType;

/**
 * A startup task whose entry point is deploy. All the work happens in deploy_0, using a scratch
 * array that lives only for one call and a context shared with the other startup tasks.
 */
public class UndertowBuildStep$build_649634386 implements StartupTask {
    public void deploy(StartupContext context) {
        // The step name is put on the context before deploy_0 runs, so it is already set if any
        // call inside fails.
        context.setCurrentBuildStepName("UndertowBuildStep.build");
        // Slot 0 holds the recorder, slots 1 and 2 the same resource-file set, and slots 3 and 4
        // the same directory set; nothing in the array outlives the call.
        final Object[] o = new Object[5];
        // deploy_0 writes indices 0 through 4, so any array handed to it needs at least five
        // slots, or it throws ArrayIndexOutOfBoundsException.
        deploy_0(context, o);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable $ex) throws T {
        // The cast to T is erased at runtime, so it never throws ClassCastException, and the
        // original Throwable propagates with its own type and stack trace. The method never
        // returns normally, which is why callers write throw rethrow(...) to satisfy the
        // compiler's flow checks.
        throw (T)$ex;
    }

    /**
     * A single try block wraps every step. The first failure, for example a ClassNotFoundException
     * from Class.forName, stops the sequence and skips every later putValue, so proxykey167 is
     * then never written and the boot task that reads it gets no deployment manager from this
     * step.
     */
    public void deploy_0(StartupContext context, Object[] o) {
        try {

        // Paths of the bundled resource files, written without a leading slash, e.g. index.html or
        // static/js/main.dcb3aca0.chunk.js. Source maps and licence text files are listed by their
        // exact names too. Being a HashSet, it collapses a repeated path into one entry and does
        // not keep insertion order.
        o[1] = new HashSet<String>();
        // Each add below goes through an unchecked cast of this Object alias to
        // Collection<String>; the set it fills is the one already held in o[1].
        Object o2 = o[1];
        ((Collection<String>)o2).add("static/media/overpass-bold-italic.c0b5bb3c.woff");
        ((Collection<String>)o2).add("static/media/pfbg_768@2x.0099dea3.jpg");
        ((Collection<String>)o2).add("static/media/RedHatText-Medium.1859370a.eot");
        ((Collection<String>)o2).add("openapi-ui/theme-newspaper.css");
        ((Collection<String>)o2).add("assets/translations/cmn/ScoreDisplay.yaml");
        ((Collection<String>)o2).add("static/js/2.28ab0fa0.chunk.js");
        ((Collection<String>)o2).add("openapi-ui/theme-feeling-blue.css");
        ((Collection<String>)o2).add("openapi-ui/swagger-ui-standalone-preset.js.map");
        ((Collection<String>)o2).add("static/media/RedHatDisplay-Regular.3c2eb037.woff");
        ((Collection<String>)o2).add("static/media/overpass-heavy.196bf61d.ttf");
        ((Collection<String>)o2).add("assets/translations/cmn/ServerSideException.yaml");
        ((Collection<String>)o2).add("static/media/pficon.f69d23d9.woff");
        ((Collection<String>)o2).add("static/media/overpass-semibold-italic.4e4b8fd4.ttf");
        ((Collection<String>)o2).add("service-worker.js");
        ((Collection<String>)o2).add("assets/translations/en/SpotsPage.yaml");
        ((Collection<String>)o2).add("static/media/overpass-extralight.7a42efd1.ttf");
        ((Collection<String>)o2).add("precache-manifest.ecde4b2c5919da95d3ab6460ac69b28c.js");
        ((Collection<String>)o2).add("static/media/overpass-thin.94f49172.woff");
        ((Collection<String>)o2).add("static/media/overpass-italic.6a8cb294.eot");
        ((Collection<String>)o2).add("static/media/overpass-mono-bold.75f6145e.woff");
        ((Collection<String>)o2).add("static/media/overpass-light-italic.df98f835.ttf");
        ((Collection<String>)o2).add("static/media/overpass-bold.d031db25.woff2");
        ((Collection<String>)o2).add("openapi-ui/style.css");
        ((Collection<String>)o2).add("static/media/overpass-mono-regular.96c8503e.eot");
        ((Collection<String>)o2).add("assets/translations/cmn/NewTenantFormModal.yaml");
        ((Collection<String>)o2).add("static/media/overpass-extrabold-italic.cd4ba352.woff2");
        ((Collection<String>)o2).add("asset-manifest.json");
        ((Collection<String>)o2).add("static/media/overpass-bold-italic.a3014aca.woff2");
        ((Collection<String>)o2).add("static/media/overpass-regular.f3dbad81.ttf");
        ((Collection<String>)o2).add("assets/translations/en/Navigation.yaml");
        ((Collection<String>)o2).add("static/css/main.2bc56aa8.chunk.css");
        ((Collection<String>)o2).add("static/media/overpass-light.f3914c0c.ttf");
        ((Collection<String>)o2).add("static/js/runtime-main.cf8c75f0.js");
        ((Collection<String>)o2).add("assets/translations/en/Alerts.yaml");
        ((Collection<String>)o2).add("template/index.html");
        ((Collection<String>)o2).add("assets/translations/en/ConnectionStatus.yaml");
        ((Collection<String>)o2).add("assets/translations/cmn/FilterComponent.yaml");
        ((Collection<String>)o2).add("static/media/overpass-mono-light.326c58fb.eot");
        ((Collection<String>)o2).add("assets/translations/en/ShiftEvent.yaml");
        ((Collection<String>)o2).add("static/media/RedHatDisplay-Bold.b72e57f1.eot");
        ((Collection<String>)o2).add("static/media/overpass-semibold-italic.d91e16a1.woff2");
        ((Collection<String>)o2).add("static/media/overpass-mono-semibold.404c69d4.woff");
        ((Collection<String>)o2).add("static/media/overpass-extralight-italic.85914371.woff2");
        ((Collection<String>)o2).add("static/media/overpass-thin.964a9d1d.eot");
        ((Collection<String>)o2).add("assets/translations/cmn/Navigation.yaml");
        ((Collection<String>)o2).add("static/media/overpass-mono-light.3be32ac5.ttf");
        ((Collection<String>)o2).add("static/media/pfbg_992@2x.1423e11e.jpg");
        ((Collection<String>)o2).add("openapi-ui/logo.png");
        ((Collection<String>)o2).add("static/media/RedHatDisplay-Medium.f656301e.woff");
        ((Collection<String>)o2).add("static/js/main.dcb3aca0.chunk.js");
        ((Collection<String>)o2).add("static/media/RedHatDisplay-Bold.ef99e280.woff");
        ((Collection<String>)o2).add("static/media/overpass-semibold-italic.73eb8e6d.eot");
        ((Collection<String>)o2).add("assets/translations/en/Common.yaml");
        ((Collection<String>)o2).add("openapi-ui/theme-material.css");
        ((Collection<String>)o2).add("static/media/overpass-italic.5f705c0e.ttf");
        ((Collection<String>)o2).add("static/media/overpass-heavy.7fe4082d.eot");
        ((Collection<String>)o2).add("static/media/overpass-mono-regular.88c46de6.ttf");
        ((Collection<String>)o2).add("static/media/overpass-heavy.33b983b6.woff2");
        ((Collection<String>)o2).add("static/media/pfbg_768.c9839717.jpg");
        ((Collection<String>)o2).add("static/media/overpass-mono-semibold.3eade9d0.ttf");
        ((Collection<String>)o2).add("static/css/2.9428b750.chunk.css");
        ((Collection<String>)o2).add("static/media/overpass-extrabold-italic.83caef4a.woff");
        ((Collection<String>)o2).add("static/media/overpass-extralight.453031be.eot");
        ((Collection<String>)o2).add("assets/translations/en/EditShiftTemplateModal.yaml");
        ((Collection<String>)o2).add("static/media/overpass-regular.02d9e0ef.woff2");
        ((Collection<String>)o2).add("static/media/RedHatDisplay-Medium.ef5f146c.eot");
        ((Collection<String>)o2).add("assets/translations/en/ServerSideException.yaml");
        ((Collection<String>)o2).add("openapi-ui/theme-outline.css");
        ((Collection<String>)o2).add("static/media/overpass-mono-bold.433b5c73.eot");
        ((Collection<String>)o2).add("static/media/overpass-heavy-italic.9a846a97.woff");
        ((Collection<String>)o2).add("assets/translations/en/EditAvailabilityModal.yaml");
        ((Collection<String>)o2).add("assets/translations/cmn/Alerts.yaml");
        ((Collection<String>)o2).add("static/media/overpass-bold-italic.ad84fcd4.eot");
        ((Collection<String>)o2).add("assets/translations/cmn/SpotsPage.yaml");
        ((Collection<String>)o2).add("static/media/overpass-extralight.86fd9ea3.woff");
        ((Collection<String>)o2).add("assets/translations/en/FilterComponent.yaml");
        ((Collection<String>)o2).add("static/media/overpass-extrabold.5174bc0e.ttf");
        ((Collection<String>)o2).add("static/media/overpass-italic.f45ba39e.woff2");
        ((Collection<String>)o2).add("static/media/pfbg_576@2x.b48e77bc.jpg");
        ((Collection<String>)o2).add("assets/translations/en/RotationPage.yaml");
        ((Collection<String>)o2).add("static/media/RedHatText-Regular.4202115c.woff");
        ((Collection<String>)o2).add("static/media/overpass-light-italic.5b90b726.woff");
        ((Collection<String>)o2).add("openapi-ui/swagger-ui-bundle.js");
        ((Collection<String>)o2).add("static/media/overpass-semibold-italic.e244fb96.woff");
        ((Collection<String>)o2).add("static/media/overpass-thin.69bb205a.ttf");
        ((Collection<String>)o2).add("static/media/overpass-light-italic.6715ec5e.woff2");
        ((Collection<String>)o2).add("openapi-ui/swagger-ui.css.map");
        ((Collection<String>)o2).add("assets/translations/cmn/ShiftRosterPage.yaml");
        ((Collection<String>)o2).add("static/media/RedHatDisplay-Regular.93ba369e.eot");
        ((Collection<String>)o2).add("openapi-ui/swagger-ui.css");
        ((Collection<String>)o2).add("static/media/overpass-heavy-italic.fc408a5c.ttf");
        ((Collection<String>)o2).add("openapi-ui/theme-muted.css");
        ((Collection<String>)o2).add("static/media/overpass-extrabold.b184d3d7.eot");
        ((Collection<String>)o2).add("static/media/overpass-italic.0010a44b.woff");
        ((Collection<String>)o2).add("static/media/pficon.2c4dad0b.svg");
        ((Collection<String>)o2).add("openapi-ui/favicon.ico");
        ((Collection<String>)o2).add("static/media/pficon.ecd431f0.woff2");
        ((Collection<String>)o2).add("assets/translations/en/ExportScheduleModal.yaml");
        ((Collection<String>)o2).add("static/media/overpass-semibold.5ee7acc2.eot");
        ((Collection<String>)o2).add("static/media/overpass-light.b065f905.eot");
        ((Collection<String>)o2).add("assets/translations/en/EmployeesPage.yaml");
        ((Collection<String>)o2).add("assets/translations/cmn/ContractsPage.yaml");
        ((Collection<String>)o2).add("assets/translations/cmn/AvailabilityRosterPage.yaml");
        ((Collection<String>)o2).add("static/media/overpass-extralight-italic.07d68df8.ttf");
        ((Collection<String>)o2).add("assets/translations/en/AdminPage.yaml");
        ((Collection<String>)o2).add("assets/translations/cmn/ShiftEvent.yaml");
        ((Collection<String>)o2).add("static/js/2.28ab0fa0.chunk.js.map");
        ((Collection<String>)o2).add("openapi-ui/swagger-ui-bundle.js.map");
        ((Collection<String>)o2).add("index.html");
        ((Collection<String>)o2).add("static/media/overpass-light-italic.14564a08.eot");
        ((Collection<String>)o2).add("static/media/overpass-bold-italic.a7525e62.ttf");
        ((Collection<String>)o2).add("openapi-ui/index.html");
        ((Collection<String>)o2).add("static/media/pfbg_576.85341a9c.jpg");
        ((Collection<String>)o2).add("static/media/overpass-heavy.42aa590b.woff");
        ((Collection<String>)o2).add("assets/translations/en/ScoreDisplay.yaml");
        ((Collection<String>)o2).add("assets/translations/en/SkillsPage.yaml");
        ((Collection<String>)o2).add("assets/translations/en/EditShiftModal.yaml");
        ((Collection<String>)o2).add("static/media/overpass-extrabold-italic.1120bb04.ttf");
        ((Collection<String>)o2).add("assets/translations/en/NewTenantFormModal.yaml");
        ((Collection<String>)o2).add("openapi-ui/oauth2-redirect.html");
        ((Collection<String>)o2).add("static/media/overpass-semibold.aabbde80.ttf");
        ((Collection<String>)o2).add("assets/translations/en/ProvisionShiftsModal.yaml");
        ((Collection<String>)o2).add("static/media/overpass-mono-bold.525102cd.ttf");
        ((Collection<String>)o2).add("static/js/2.28ab0fa0.chunk.js.LICENSE.txt");
        ((Collection<String>)o2).add("static/media/overpass-mono-semibold.b430c0bc.eot");
        ((Collection<String>)o2).add("static/media/pfbg_2000.4f598944.jpg");
        ((Collection<String>)o2).add("static/media/overpass-light.c97e1959.woff2");
        ((Collection<String>)o2).add("static/media/overpass-thin-italic.16380cc4.woff2");
        ((Collection<String>)o2).add("assets/translations/en/AvailabilityRosterPage.yaml");
        ((Collection<String>)o2).add("static/media/RedHatText-Regular.74d94f03.eot");
        ((Collection<String>)o2).add("static/css/2.9428b750.chunk.css.map");
        ((Collection<String>)o2).add("assets/translations/cmn/EditAvailabilityModal.yaml");
        ((Collection<String>)o2).add("static/media/pficon.d5a7c121.eot");
        ((Collection<String>)o2).add("static/media/overpass-extrabold-italic.0e4f5b12.eot");
        ((Collection<String>)o2).add("assets/translations/en/ConfirmDialog.yaml");
        ((Collection<String>)o2).add("static/media/RedHatText-Medium.ed5d521b.woff");
        ((Collection<String>)o2).add("assets/translations/cmn/RotationPage.yaml");
        ((Collection<String>)o2).add("static/media/overpass-extralight.c5791995.woff2");
        ((Collection<String>)o2).add("static/media/overpass-mono-regular.cf00f67f.woff");
        ((Collection<String>)o2).add("assets/translations/en/ShiftRosterPage.yaml");
        ((Collection<String>)o2).add("static/media/overpass-extralight-italic.b4ac9dd8.woff");
        ((Collection<String>)o2).add("static/media/overpass-heavy-italic.77a29c6c.woff2");
        ((Collection<String>)o2).add("favicon.ico");
        ((Collection<String>)o2).add("openapi-ui/theme-monokai.css");
        ((Collection<String>)o2).add("static/media/overpass-extrabold.6e768ba3.woff2");
        ((Collection<String>)o2).add("static/media/overpass-thin.8c022f6d.woff2");
        ((Collection<String>)o2).add("assets/images/optaPlannerLogoDarkBackground200px.png");
        ((Collection<String>)o2).add("static/media/overpass-thin-italic.2ad7b693.ttf");
        ((Collection<String>)o2).add("static/js/runtime-main.cf8c75f0.js.map");
        ((Collection<String>)o2).add("static/media/overpass-regular.7b93997b.woff");
        ((Collection<String>)o2).add("assets/translations/en/ContractsPage.yaml");
        ((Collection<String>)o2).add("assets/translations/en/EmployeeStub.yaml");
        ((Collection<String>)o2).add("openapi-ui/swagger-ui-standalone-preset.js");
        ((Collection<String>)o2).add("static/css/main.2bc56aa8.chunk.css.map");
        ((Collection<String>)o2).add("static/media/overpass-mono-regular.052fe015.woff2");
        ((Collection<String>)o2).add("static/media/pfbg_1200.04bbcd23.jpg");
        ((Collection<String>)o2).add("openapi-ui/theme-flattop.css");
        ((Collection<String>)o2).add("static/media/overpass-regular.7053cc87.eot");
        ((Collection<String>)o2).add("assets/translations/cmn/EditShiftModal.yaml");
        ((Collection<String>)o2).add("static/media/overpass-extrabold.1168ce1e.woff");
        ((Collection<String>)o2).add("static/media/overpass-mono-bold.6cb4a77b.woff2");
        ((Collection<String>)o2).add("static/media/overpass-semibold.ec228a39.woff");
        ((Collection<String>)o2).add("static/media/overpass-mono-light.d34d136b.woff2");
        ((Collection<String>)o2).add("static/media/overpass-semibold.ca834120.woff2");
        ((Collection<String>)o2).add("static/media/overpass-thin-italic.a452cd38.eot");
        ((Collection<String>)o2).add("static/media/overpass-light.3875601d.woff");
        ((Collection<String>)o2).add("static/js/main.dcb3aca0.chunk.js.map");
        ((Collection<String>)o2).add("static/media/overpass-thin-italic.849bc426.woff");
        ((Collection<String>)o2).add("static/media/overpass-bold.1be69fa3.eot");
        ((Collection<String>)o2).add("static/media/overpass-mono-semibold.b199b8f9.woff2");
        ((Collection<String>)o2).add("assets/translations/cmn/Common.yaml");
        ((Collection<String>)o2).add("assets/translations/cmn/EmployeesPage.yaml");
        ((Collection<String>)o2).add("static/media/overpass-extralight-italic.5a7110dd.eot");
        ((Collection<String>)o2).add("assets/translations/cmn/EditShiftTemplateModal.yaml");
        ((Collection<String>)o2).add("manifest.json");
        ((Collection<String>)o2).add("assets/translations/en/SeatJigsaw.yaml");
        ((Collection<String>)o2).add("static/media/overpass-mono-light.773ec666.woff");
        ((Collection<String>)o2).add("static/media/pficon.55a82a2f.ttf");
        ((Collection<String>)o2).add("static/media/overpass-heavy-italic.e171c10c.eot");
        ((Collection<String>)o2).add("static/media/overpass-bold.03f13d81.ttf");
        ((Collection<String>)o2).add("static/media/overpass-bold.c6179bc8.woff");

        // o[2] now refers to the same set as o[1]; createDeployment reads the file set from o[2].
        o[2] = o2;

        // Directories of the listed files. Every directory prefix of a path in the first set
        // appears here: assets/translations/en/Alerts.yaml, for example, needs
        // assets/translations/en, assets/translations and assets, and all three are present. The
        // empty string is also an entry. Adding a file under a new directory therefore means
        // adding that directory and each missing parent here as well, to keep the two sets
        // consistent.
        o[3] = new HashSet<String>();
        // o3 plays the same role for this set as o2 did for the file set: the adds go through it,
        // and it is copied into o[4] afterwards.
        Object o3 = o[3];
        ((Collection<String>)o3).add("");
        ((Collection<String>)o3).add("static/js");
        ((Collection<String>)o3).add("template");
        ((Collection<String>)o3).add("static");
        ((Collection<String>)o3).add("assets");
        ((Collection<String>)o3).add("assets/images");
        ((Collection<String>)o3).add("static/media");
        ((Collection<String>)o3).add("assets/translations/en");
        ((Collection<String>)o3).add("static/css");
        ((Collection<String>)o3).add("openapi-ui");
        ((Collection<String>)o3).add("assets/translations");
        ((Collection<String>)o3).add("assets/translations/cmn");

        // o[4] aliases o[3]; the second set argument of createDeployment is read from this slot.
        o[4] = o3;
        // A new recorder instance for this task alone; every later call in this method goes
        // through the same instance in o[0].
        o[0] = new UndertowDeploymentRecorder();
        // Creates the deployment named test from both sets. The launch mode is NORMAL, looked up
        // by name with Enum.valueOf, which would throw IllegalArgumentException for a name that
        // does not exist. The remaining arguments are literals: "/" twice, "UTF-8", true and
        // several nulls. The result is written to proxykey160, and each later call fetches it back
        // with getValue and a cast to RuntimeValue rather than keeping a local, so this putValue
        // must come before all of them.
        context.putValue("proxykey160", ((UndertowDeploymentRecorder)o[0]).createDeployment("test", (Set<String>)o[2], (Set<String>)o[4], LaunchMode.valueOf("NORMAL"), (ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext"), "/", "/", "UTF-8", null, null, true, null));
        context.putValue("proxykey162", ((UndertowDeploymentRecorder)o[0]).registerFilter((RuntimeValue)context.getValue("proxykey160"), "org.bravotia.employeerostering.standalone.WebConfig", Class.forName("org.bravotia.employeerostering.standalone.WebConfig", true, Thread.currentThread().getContextClassLoader()), false, (BeanContainer)context.getValue("proxykey153"), null));
        ((UndertowDeploymentRecorder)o[0]).addFilterURLMapping((RuntimeValue)context.getValue("proxykey160"), "org.bravotia.employeerostering.standalone.WebConfig", "/*", DispatcherType.valueOf("REQUEST"));
        // Registers io.quarkus.resteasy.runtime.ResteasyFilter under the name
        // javax.ws.rs.core.Application with the flag true, and stores the result under
        // proxykey164. The three calls after it bind that name to the servlet named default, one
        // call per dispatcher type: REQUEST, FORWARD and INCLUDE. Under the servlet rules,
        // forwarded and included dispatches to that servlet therefore also pass through the
        // filter. The init parameters that follow are plain strings: resteasy.providers and
        // resteasy.scanned.resources each hold a comma-separated list of class names, and
        // resteasy.use.builtin.providers is the string false.
        context.putValue("proxykey164", ((UndertowDeploymentRecorder)o[0]).registerFilter((RuntimeValue)context.getValue("proxykey160"), "javax.ws.rs.core.Application", Class.forName("io.quarkus.resteasy.runtime.ResteasyFilter", true, Thread.currentThread().getContextClassLoader()), true, (BeanContainer)context.getValue("proxykey153"), null));
        ((UndertowDeploymentRecorder)o[0]).addFilterServletNameMapping((RuntimeValue)context.getValue("proxykey160"), "javax.ws.rs.core.Application", "default", DispatcherType.valueOf("REQUEST"));
        ((UndertowDeploymentRecorder)o[0]).addFilterServletNameMapping((RuntimeValue)context.getValue("proxykey160"), "javax.ws.rs.core.Application", "default", DispatcherType.valueOf("FORWARD"));
        ((UndertowDeploymentRecorder)o[0]).addFilterServletNameMapping((RuntimeValue)context.getValue("proxykey160"), "javax.ws.rs.core.Application", "default", DispatcherType.valueOf("INCLUDE"));
        ((UndertowDeploymentRecorder)o[0]).addServletInitParameter((RuntimeValue)context.getValue("proxykey160"), "resteasy.injector.factory", "io.quarkus.resteasy.common.runtime.QuarkusInjectorFactory");
        ((UndertowDeploymentRecorder)o[0]).addServletInitParameter((RuntimeValue)context.getValue("proxykey160"), "resteasy.providers", "io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyViolationExceptionMapper,org.jboss.resteasy.plugins.providers.multipart.MultipartFormDataReader,io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver,org.jboss.resteasy.plugins.providers.DefaultTextPlain,io.quarkus.resteasy.multipart.runtime.MultipartInputPartConfigContainerRequestFilter,io.quarkus.resteasy.runtime.vertx.JsonObjectWriter,org.jboss.resteasy.plugins.providers.ReactiveStreamProvider,org.jboss.resteasy.plugins.interceptors.CacheControlFeature,org.jboss.resteasy.plugins.interceptors.ServerContentEncodingAnnotationFeature,org.jboss.resteasy.plugins.providers.multipart.MultipartFormAnnotationReader,org.jboss.resteasy.plugins.providers.CompletionStageProvider,org.jboss.resteasy.plugins.interceptors.ClientContentEncodingAnnotationFeature,io.quarkus.resteasy.runtime.AuthenticationCompletionExceptionMapper,org.jboss.resteasy.plugins.providers.DefaultNumberWriter,org.jboss.resteasy.plugins.providers.jackson.ResteasyJackson2Provider,org.jboss.resteasy.plugins.providers.multipart.MimeMultipartProvider,org.jboss.resteasy.plugins.providers.jackson.UnrecognizedPropertyExceptionHandler,io.quarkus.resteasy.common.runtime.jackson.QuarkusJacksonSerializer,io.quarkus.resteasy.runtime.vertx.JsonArrayReader,io.quarkus.resteasy.runtime.vertx.JsonObjectReader,org.jboss.resteasy.plugins.providers.multipart.MultipartReader,org.jboss.resteasy.plugins.providers.FileProvider,io.quarkus.resteasy.runtime.ForbiddenExceptionMapper,io.quarkus.resteasy.runtime.CompositeExceptionMapper,org.jboss.resteasy.plugins.interceptors.MessageSanitizerContainerResponseFilter,org.jboss.resteasy.plugins.providers.jackson.PatchMethodFilter,io.quarkus.resteasy.runtime.AuthenticationRedirectExceptionMapper,org.jboss.resteasy.plugins.providers.MultiValuedParamConverterProvider,org.jboss.resteasy.plugins.providers.ByteArrayProvider,org.jboss.resteasy.plugins.providers.DefaultBooleanWriter,org.jboss.resteasy.plugins.providers.StringTextStar,io.quarkus.resteasy.runtime.vertx.JsonArrayWriter,io.quarkus.resteasy.runtime.UnauthorizedExceptionMapper,io.quarkus.resteasy.runtime.AuthenticationFailedExceptionMapper,org.jboss.resteasy.plugins.providers.StreamingOutputProvider,org.jboss.resteasy.plugins.providers.ReaderProvider,org.jboss.resteasy.plugins.providers.sse.SseEventSinkInterceptor,org.jboss.resteasy.plugins.providers.DataSourceProvider,org.bravotia.employeerostering.BravoTiaExceptionHandler,org.jboss.resteasy.plugins.providers.AsyncStreamingOutputProvider,org.jboss.resteasy.plugins.providers.multipart.ListMultipartReader,org.jboss.resteasy.plugins.providers.FileRangeWriter,org.jboss.resteasy.plugins.providers.multipart.MapMultipartFormDataReader,org.jboss.resteasy.plugins.providers.InputStreamProvider");
        ((UndertowDeploymentRecorder)o[0]).addServletInitParameter((RuntimeValue)context.getValue("proxykey160"), "resteasy.scanned.resources", "org.bravotia.employeerostering.service.employee.EmployeeController,org.bravotia.employeerostering.service.skill.SkillController,org.bravotia.employeerostering.service.roster.RosterController,org.bravotia.employeerostering.service.shift.ShiftController,org.bravotia.employeerostering.service.admin.AdminController,org.bravotia.employeerostering.service.tenant.TenantController,org.bravotia.employeerostering.service.spot.SpotController,org.bravotia.employeerostering.service.contract.ContractController,org.bravotia.employeerostering.service.rotation.RotationController");
        ((UndertowDeploymentRecorder)o[0]).addServletInitParameter((RuntimeValue)context.getValue("proxykey160"), "resteasy.use.builtin.providers", "false");
        ((UndertowDeploymentRecorder)o[0]).addServletInitParameter((RuntimeValue)context.getValue("proxykey160"), "resteasy.servlet.mapping.prefix", "/");
        ((UndertowDeploymentRecorder)o[0]).addServletInitParameter((RuntimeValue)context.getValue("proxykey160"), "resteasy.unwrapped.exceptions", "io.quarkus.arc.ArcUndeclaredThrowableException");
        ((UndertowDeploymentRecorder)o[0]).registerListener((RuntimeValue)context.getValue("proxykey160"), Class.forName("io.quarkus.undertow.runtime.HttpSessionContext", true, Thread.currentThread().getContextClassLoader()), (BeanContainer)context.getValue("proxykey153"));
        // Runs last, once the deployment in proxykey160 has its filters, mappings, init parameters
        // and the HttpSessionContext listener, which is also loaded with Class.forName and given
        // the bean container from proxykey153. The booted container is stored under proxykey167,
        // where UndertowBuildStep$boot_1508904132 reads it as the DeploymentManager passed to
        // startUndertow.
        context.putValue("proxykey167", ((UndertowDeploymentRecorder)o[0]).bootServletContainer((RuntimeValue)context.getValue("proxykey160"), (BeanContainer)context.getValue("proxykey153"), LaunchMode.valueOf("NORMAL"), (ShutdownContext)context.getValue("io.quarkus.runtime.ShutdownContext")));
        } catch (Throwable $ex) {
            // Passes any failure on unchanged rather than wrapping it in another exception type.
            throw rethrow($ex);
        }
    }
}
