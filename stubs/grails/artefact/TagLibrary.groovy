// Stand-in for the tag library API that grails-plugin-gsp gives every tag library (not
// served): out, the writer of the current tag, and g, to call other tags for their output.
package grails.artefact

import grails.web.Dispatch
import org.grails.taglib.encoder.OutputEncodingStack

trait TagLibrary {
    Writer getOut() { OutputEncodingStack.currentStack(false).taglibWriter }

    def getG() { Dispatch.lookup.lookupNamespaceDispatcher('g') }
}
