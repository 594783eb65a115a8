/*
 * A subclass of AbstractPersistable whose methods do no work of their own: each packs its
 * arguments into an array and passes them to the shared intercept helper. Along with them go a
 * Method handle resolved once in the static block and the interceptor stored on the instance. That
 * interceptor field starts as null, so it has to be installed through $$_hibernate_set_interceptor
 * before calls can reach it.
 */
package org.bravotia.employeerostering.domain.common;

import java.lang.reflect.Method;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;

// Lazy-loading proxy: every call is routed through the Hibernate interceptor.
public class AbstractPersistable$HibernateProxy$cOEXhk6O extends AbstractPersistable implements HibernateProxy, ProxyConfiguration {

    /**
     * Read on every call, so replacing it takes effect on the next call; null from construction
     * until $$_hibernate_set_interceptor runs.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * These handles are static and final, shared by all instances and looked up once at class
     * initialization; each one tells the interceptor which method was called.
     */
    private static final Method hashCodeMethod;
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method getIdMethod;
    private static final Method toStringMethod;
    private static final Method setVersionMethod;
    private static final Method equalsMethod;
    private static final Method getTenantIdMethod;
    private static final Method setTenantIdMethod;
    private static final Method getVersionMethod;
    private static final Method writeReplaceMethod;
    private static final Method cloneMethod;
    private static final Method setIdMethod;

    static {
        // If any lookup fails, for example after a superclass method is renamed or its parameter
        // type changes, initialization of this class fails and no instance can be created.
        try {
            hashCodeMethod = AbstractPersistable.class.getMethod("hashCode");
            getHibernateLazyInitializerMethod = HibernateProxy.class
                    .getMethod("getHibernateLazyInitializer");
            getIdMethod = AbstractPersistable.class.getMethod("getId");
            toStringMethod = AbstractPersistable.class.getMethod("toString");
            setVersionMethod = AbstractPersistable.class.getMethod("setVersion", Long.class);
            equalsMethod = AbstractPersistable.class.getMethod("equals", Object.class);
            getTenantIdMethod = AbstractPersistable.class.getMethod("getTenantId");
            setTenantIdMethod = AbstractPersistable.class.getMethod("setTenantId", Integer.class);
            getVersionMethod = AbstractPersistable.class.getMethod("getVersion");
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            // clone is protected on Object and getMethod finds only public members, so
            // getDeclaredMethod is needed here.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            setIdMethod = AbstractPersistable.class.getMethod("setId", Long.class);
        }
        catch (Throwable e) {
            // rethrow never returns, but writing throw lets the compiler see the catch end
            // abruptly, which it needs before it accepts every final field as definitely assigned.
            throw rethrow(e);
        }

    }

    protected Object clone() throws CloneNotSupportedException {
        return intercept(this,
                cloneMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public Long getVersion() {
        return (Long) intercept(this,
                getVersionMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * The stub is false rather than null because the Boolean result is unboxed, and a null there
     * would raise NullPointerException in booleanValue.
     */
    public boolean equals(Object other) {
        return ((Boolean) intercept(this,
                equalsMethod, new Object[]{other}, false, this.$$_hibernate_interceptor)).booleanValue();
    }

    public String toString() {
        return (String) intercept(this,
                toStringMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * For the same unboxing reason, a non-null stub of 0 is passed.
     */
    public int hashCode() {
        return ((Integer) intercept(this,
                hashCodeMethod, new Object[0], 0, this.$$_hibernate_interceptor)).intValue();
    }

    public Long getId() {
        return (Long) intercept(this,
                getIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public Integer getTenantId() {
        return (Integer) intercept(this,
                getTenantIdMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setTenantId(Integer tenantId) {
        intercept(this,
                setTenantIdMethod, new Object[]{tenantId}, null, this.$$_hibernate_interceptor);
    }

    public void setVersion(Long version) {
        intercept(this,
                setVersionMethod, new Object[]{version}, null, this.$$_hibernate_interceptor);
    }

    public void setId(Long id) {
        intercept(this,
                setIdMethod, new Object[]{id}, null, this.$$_hibernate_interceptor);
    }

    public Object writeReplace() {
        return intercept(this,
                writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public LazyInitializer getHibernateLazyInitializer() {
        return (LazyInitializer) intercept(this,
                getHibernateLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * A plain assignment with no null check; passing null puts the proxy back into its initial
     * state.
     */
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        this.$$_hibernate_interceptor = interceptor;
    }

    /**
     * These constructors only delegate to AbstractPersistable. They run before any interceptor is
     * set, so an overridden method called from a superclass constructor would reach intercept with
     * a null interceptor.
     */
    public AbstractPersistable$HibernateProxy$cOEXhk6O(AbstractPersistable abstractPersistable) {
        super(abstractPersistable);
    }

    public AbstractPersistable$HibernateProxy$cOEXhk6O(Long id, Integer tenantId) {
        super(id, tenantId);
    }

    public AbstractPersistable$HibernateProxy$cOEXhk6O() {
    }

    public AbstractPersistable$HibernateProxy$cOEXhk6O(Integer tenantId) {
        super(tenantId);
    }

    // InterceptorDispatcher.intercept declares Throwable; the calls above pass it on unchanged through
    // rethrow.
    private static Object intercept(Object proxy, Method method, Object[] arguments, Object stubValue,
            ProxyConfiguration.Interceptor interceptor) {
        try {
            return ProxyConfiguration.InterceptorDispatcher.intercept(proxy, method, arguments, stubValue, interceptor);
        }
        catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows any throwable unchanged, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is. At the
        // call sites T is inferred as RuntimeException, which is why they need no throws clause.
        throw (T) thrown;
    }

}
