// Stand-in for the sitemesh capture tags of grails-web-sitemesh (not served): records the meta
// values, head and body that a page captures, for grails.web.Dispatch to put in its layout.
package grails.web.taglib

import grails.artefact.TagLibrary
import grails.web.Dispatch

class SitemeshTagLib implements TagLibrary {
    static namespace = 'sitemesh'

    Closure captureMeta = { attrs -> Dispatch.current().meta[attrs.name] = attrs.content }

    Closure captureHead = { attrs, body -> Dispatch.current().head = body().toString() }

    Closure wrapTitleTag = { attrs, body -> out << body() }

    Closure captureTitle = { attrs, body -> out << "<title>${body()}</title>" }

    Closure captureBody = { attrs, body -> Dispatch.current().body = body().toString() }
}
