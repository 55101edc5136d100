/*
 * Sends every request outside the authentication controller to the login page unless the session
 * holds the "member" attribute that a successful login stores.
 */
package onlinecontactsbook

import grails.artefact.Interceptor

class AuthenticationInterceptor implements Interceptor {

    AuthenticationInterceptor() {
        matchAll().excludes(controller: 'authentication')
    }

    boolean before() {
        if (session.getAttribute('member')) return true
        redirect(controller: 'authentication', action: 'login')
        false
    }
}
