/*
 * A subclass of Contract that forwards every method it overrides to one shared dispatcher. This
 * covers the name, the four maximum-minute limits (per day, week, month and year), isValid,
 * toString and the id, version and tenant methods inherited from AbstractPersistable. Each method
 * passes its arguments in a fresh array, along with a Method handle resolved once in the static
 * block and the interceptor held on this instance. The interceptor stays null until
 * $$_hibernate_set_interceptor stores one, so it has to be set before calls are meant to reach it.
 * Checked throwables from the dispatcher reach callers undeclared through rethrow.
 */
package org.bravotia.employeerostering.domain.contract;

import java.lang.reflect.Method;

import org.hibernate.proxy.HibernateProxy;
import org.hibernate.proxy.LazyInitializer;
import org.hibernate.proxy.ProxyConfiguration;
import org.bravotia.employeerostering.domain.common.AbstractPersistable;

// Lazy-loading proxy: every call is routed through the Hibernate interceptor.
public class Contract$HibernateProxy$T55RV8GA extends Contract implements HibernateProxy, ProxyConfiguration {

    /**
     * Read anew by every forwarding method, so a replacement installed later applies from the next
     * call onward.
     */
    private ProxyConfiguration.Interceptor $$_hibernate_interceptor;
    /**
     * The twenty-three handles are static and final, shared by all instances, and each identifies
     * the called method to the interceptor.
     */
    private static final Method getNameMethod;
    private static final Method hashCodeMethod;
    private static final Method getHibernateLazyInitializerMethod;
    private static final Method getIdMethod;
    private static final Method toStringMethod;
    private static final Method getMaximumMinutesPerMonthMethod;
    private static final Method getMaximumMinutesPerDayMethod;
    private static final Method getVersionMethod;
    private static final Method isValidMethod;
    private static final Method cloneMethod;
    private static final Method getMaximumMinutesPerYearMethod;
    private static final Method setMaximumMinutesPerYearMethod;
    private static final Method setVersionMethod;
    private static final Method setMaximumMinutesPerWeekMethod;
    private static final Method equalsMethod;
    private static final Method getTenantIdMethod;
    private static final Method setTenantIdMethod;
    private static final Method writeReplaceMethod;
    private static final Method setNameMethod;
    private static final Method setIdMethod;
    private static final Method setMaximumMinutesPerMonthMethod;
    private static final Method getMaximumMinutesPerWeekMethod;
    private static final Method setMaximumMinutesPerDayMethod;

    static {
        // A single failed lookup, such as a limit setter whose parameter type is no longer
        // Integer, makes class initialization fail, and then no instance can be created.
        try {
            getNameMethod = Contract.class.getMethod("getName");
            // Handles for equals, hashCode and the id, version and tenant methods are looked up
            // through AbstractPersistable, and the others through Contract. getMethod also returns
            // inherited public methods, so the class named only sets where the search begins.
            hashCodeMethod = AbstractPersistable.class.getMethod("hashCode");
            getHibernateLazyInitializerMethod = HibernateProxy.class.getMethod("getHibernateLazyInitializer");
            getIdMethod = AbstractPersistable.class.getMethod("getId");
            toStringMethod = Contract.class.getMethod("toString");
            getMaximumMinutesPerMonthMethod = Contract.class.getMethod("getMaximumMinutesPerMonth");
            getMaximumMinutesPerDayMethod = Contract.class.getMethod("getMaximumMinutesPerDay");
            getVersionMethod = AbstractPersistable.class.getMethod("getVersion");
            isValidMethod = Contract.class.getMethod("isValid");
            // clone is protected on Object and getMethod returns public members only, hence
            // getDeclaredMethod.
            cloneMethod = Object.class.getDeclaredMethod("clone");
            getMaximumMinutesPerYearMethod = Contract.class.getMethod("getMaximumMinutesPerYear");
            setMaximumMinutesPerYearMethod = Contract.class.getMethod("setMaximumMinutesPerYear", Integer.class);
            setVersionMethod = AbstractPersistable.class.getMethod("setVersion", Long.class);
            setMaximumMinutesPerWeekMethod = Contract.class.getMethod("setMaximumMinutesPerWeek", Integer.class);
            equalsMethod = AbstractPersistable.class.getMethod("equals", Object.class);
            getTenantIdMethod = AbstractPersistable.class.getMethod("getTenantId");
            setTenantIdMethod = AbstractPersistable.class.getMethod("setTenantId", Integer.class);
            writeReplaceMethod = HibernateProxy.class.getMethod("writeReplace");
            setNameMethod = Contract.class.getMethod("setName", String.class);
            setIdMethod = AbstractPersistable.class.getMethod("setId", Long.class);
            setMaximumMinutesPerMonthMethod = Contract.class.getMethod("setMaximumMinutesPerMonth", Integer.class);
            getMaximumMinutesPerWeekMethod = Contract.class.getMethod("getMaximumMinutesPerWeek");
            setMaximumMinutesPerDayMethod = Contract.class.getMethod("setMaximumMinutesPerDay", Integer.class);
        }
        catch (Throwable e) {
            // The throw here is never reached at runtime but lets the compiler treat the catch as
            // ending abruptly, which it needs before it accepts the final fields as definitely
            // assigned.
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
     * A false stub is used because the result is unboxed with booleanValue, which would throw
     * NullPointerException on null.
     */
    public boolean equals(Object other) {
        return ((Boolean) intercept(this,
                equalsMethod, new Object[]{other}, false, this.$$_hibernate_interceptor)).booleanValue();
    }

    /**
     * The stub is 0 for the same reason: the Integer result is unboxed into an int.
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

    /**
     * Like equals, isValid returns a primitive boolean, so its stub is false rather than null.
     */
    public boolean isValid() {
        return ((Boolean) intercept(this,
                isValidMethod, new Object[0], false, this.$$_hibernate_interceptor)).booleanValue();
    }

    public String toString() {
        return (String) intercept(this,
                toStringMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public String getName() {
        return (String) intercept(this,
                getNameMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public void setName(String name) {
        intercept(this,
                setNameMethod, new Object[]{name}, null, this.$$_hibernate_interceptor);
    }

    /**
     * The Integer result is only cast, never unboxed, so a null from the dispatcher reaches the
     * caller as null. That is why a null stub is acceptable here but not for isValid.
     */
    public Integer getMaximumMinutesPerYear() {
        return (Integer) intercept(this,
                getMaximumMinutesPerYearMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public Integer getMaximumMinutesPerMonth() {
        return (Integer) intercept(this,
                getMaximumMinutesPerMonthMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public Integer getMaximumMinutesPerWeek() {
        return (Integer) intercept(this,
                getMaximumMinutesPerWeekMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public Integer getMaximumMinutesPerDay() {
        return (Integer) intercept(this,
                getMaximumMinutesPerDayMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * The single argument is placed in a one-element array in parameter order; whatever the
     * dispatcher returns is discarded because the setter is void.
     */
    public void setMaximumMinutesPerDay(Integer maximumMinutesPerDay) {
        intercept(this,
                setMaximumMinutesPerDayMethod, new Object[]{maximumMinutesPerDay}, null,
                this.$$_hibernate_interceptor);
    }

    public void setMaximumMinutesPerWeek(Integer maximumMinutesPerWeek) {
        intercept(this,
                setMaximumMinutesPerWeekMethod, new Object[]{maximumMinutesPerWeek}, null,
                this.$$_hibernate_interceptor);
    }

    public void setMaximumMinutesPerMonth(Integer maximumMinutesPerMonth) {
        intercept(this,
                setMaximumMinutesPerMonthMethod, new Object[]{maximumMinutesPerMonth}, null,
                this.$$_hibernate_interceptor);
    }

    public void setMaximumMinutesPerYear(Integer maximumMinutesPerYear) {
        intercept(this,
                setMaximumMinutesPerYearMethod, new Object[]{maximumMinutesPerYear}, null,
                this.$$_hibernate_interceptor);
    }

    /**
     * The object handed to serialization in place of this proxy is whatever the interceptor
     * returns.
     */
    public Object writeReplace() {
        return intercept(this,
                writeReplaceMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    public LazyInitializer getHibernateLazyInitializer() {
        return (LazyInitializer) intercept(this,
                getHibernateLazyInitializerMethod, new Object[0], null, this.$$_hibernate_interceptor);
    }

    /**
     * A plain assignment with no null check; storing null returns the proxy to its initial state.
     */
    public void $$_hibernate_set_interceptor(ProxyConfiguration.Interceptor interceptor) {
        this.$$_hibernate_interceptor = interceptor;
    }

    /**
     * The arguments are passed to the Contract constructor unchanged and in the same order:
     * tenant, name, then the day, week, month and year limits.
     */
    public Contract$HibernateProxy$T55RV8GA(Integer tenantId, String name, Integer maximumMinutesPerDay,
            Integer maximumMinutesPerWeek, Integer maximumMinutesPerMonth, Integer maximumMinutesPerYear) {
        super(tenantId, name, maximumMinutesPerDay, maximumMinutesPerWeek, maximumMinutesPerMonth,
                maximumMinutesPerYear);
    }

    public Contract$HibernateProxy$T55RV8GA(Integer tenantId, String name) {
        super(tenantId, name);
    }

    /**
     * Like the other constructors, this runs before the interceptor is set, so a forwarding method
     * called during construction sees a null interceptor.
     */
    public Contract$HibernateProxy$T55RV8GA() {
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
        // Because of erasure the cast does nothing at runtime, so the throwable keeps its type.
        // Callers infer T as RuntimeException and need no throws clause.
        throw (T) thrown;
    }

}
