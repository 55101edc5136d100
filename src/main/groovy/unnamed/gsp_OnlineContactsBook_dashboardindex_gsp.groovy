/*
 * Renders the dashboard page under the "main" layout. The layout meta is written inside the
 * captured head, and the captured body is a single static fragment, so this page prints no model
 * data.
 */
package unnamed

import org.grails.gsp.GroovyPage

class gsp_OnlineContactsBook_dashboardindex_gsp extends GroovyPage {
public static final Map JSP_TAGS = new HashMap()
public static final String CONTENT_TYPE = "text/html;charset=UTF-8"
public static final long LAST_MODIFIED = 1556040356958L
public static final String EXPRESSION_CODEC = "html"
public static final String STATIC_CODEC = "none"
public static final String OUT_CODEC = "none"
public static final String TAGLIB_CODEC = "none"



    String getGroovyPageFileName() { "/WEB-INF/grails-app/views/dashboard/index.gsp" }
    public Object run() {
        registerSitemeshPreprocessMode()
        printHtmlPart(0)
        createTagBody(1, {->
            printHtmlPart(1)
            invokeTag('captureMeta','sitemesh',4,['gsp_sm_xmlClosingForEmptyTag':("/"),'name':("layout"),'content':("main")],-1)
            printHtmlPart(2)
        })
        // The head capture takes closure index 1 as its body, so the layout meta and its
        // surrounding static parts end up in the captured head.
        invokeTag('captureHead','sitemesh',5,[:],1)
        printHtmlPart(2)
        // Static part 3 becomes body index 1 for captureBody and holds the whole visible dashboard
        // content.
        createClosureForHtmlPart(3, 1)
        invokeTag('captureBody','sitemesh',10,[:],1)
        printHtmlPart(4)
    }
    protected void init() {
        this.jspTags = JSP_TAGS
    }
}
