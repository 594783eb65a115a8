package org.bravotia.employeerostering.standalone;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

/**
 * The servlet filter on every request of the web deployment: it passes the request on to RESTEasy
 * and the static resources.
 */
public class WebConfig implements Filter {

    /**
     * Leaves the request and response untouched, so each request reaches the rest of the chain
     * unchanged.
     */
    @Override
    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
            throws IOException, ServletException {
        chain.doFilter(request, response);
    }
}
