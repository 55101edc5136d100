// Stand-in for the controller API that grails-plugin-controllers gives every controller
// (not served): params, session, flash, request, render, redirect and bindData, over the current request
// of grails.web.Dispatch.
package grails.artefact

import grails.databinding.SimpleDataBinder
import grails.databinding.SimpleMapDataBindingSource
import grails.web.Dispatch

trait Controller {
    Map getParams() { Dispatch.current().params }
    Map getFlash() { Dispatch.current().flash }
    def getSession() { Dispatch.current().request.session }
    def getRequest() { Dispatch.current().request }

    void render(Map args) {
        def ctx = Dispatch.current()
        ctx.rendered = true
        Dispatch.render(args.template ? Dispatch.path(args.template, '_') : Dispatch.path(args.view ?: ctx.actionName),
                args.model ?: [:], !args.template)
    }

    /** Binds the request values to the target's properties; id and version are not bound, as in Grails. */
    void bindData(Object target, Map source) {
        new SimpleDataBinder().bind(target, new SimpleMapDataBindingSource(source.findAll { !(it.key in ['id', 'version']) }))
    }

    void redirect(Map args) {
        def ctx = Dispatch.current()
        ctx.rendered = true
        ctx.request.session.setAttribute('flash', ctx.flash)
        ctx.response.sendRedirect(Dispatch.createLink(args))
    }
}
