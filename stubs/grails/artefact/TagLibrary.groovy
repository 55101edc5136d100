// Stand-in for the tag library API that grails-plugin-gsp gives every tag library (not
// served): out, the writer of the current tag, and g, to call other tags for their output.
package grails.artefact

import grails.web.Dispatch
import org.grails.taglib.TagOutput
import org.grails.taglib.encoder.OutputContextLookupHelper
import org.grails.taglib.encoder.OutputEncodingStack

trait TagLibrary {
    Writer getOut() { OutputEncodingStack.currentStack(false).taglibWriter }

    def getG() { new TagCaller() }
}

/** g.tagName(attrs) returns the output of that g: tag. */
class TagCaller {
    def invokeMethod(String name, Object args) {
        TagOutput.captureTagOutput(Dispatch.lookup, 'g', name, ((Object[]) args)[0] as Map, null, OutputContextLookupHelper.lookupOutputContext())
    }
}
