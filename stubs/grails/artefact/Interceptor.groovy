// Stand-in for the interceptor API of grails-plugin-interceptors (not served): matchAll() with
// excludes, checked by grails.web.Dispatch before it runs an action.
package grails.artefact

import grails.web.Dispatch

trait Interceptor extends Controller {
    Map excluded = [:]

    Interceptor matchAll() { this }

    Interceptor excludes(Map args) { excluded = args; this }

    boolean doesMatch() {
        def ctx = Dispatch.current()
        !excluded || excluded.any { k, v -> ctx["${k}Name"] != v }
    }
}
