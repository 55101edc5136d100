/*
 * Renders the member create page. It selects the main layout through a sitemesh meta tag and
 * prints a heading from the member message with Create as its argument. It then builds a form
 * posting to the member controller's save action. Each tag body is a closure registered under a
 * number, and the later invokeTag call with that same final number wraps the body's output.
 */
package unnamed

import org.grails.gsp.GroovyPage

class gsp_OnlineContactsBook_membercreate_gsp extends GroovyPage {
public static final Map JSP_TAGS = new HashMap()
public static final String CONTENT_TYPE = "text/html;charset=UTF-8"
public static final long LAST_MODIFIED = 1556040356962L
public static final String EXPRESSION_CODEC = "html"
public static final String STATIC_CODEC = "none"
public static final String OUT_CODEC = "none"
public static final String TAGLIB_CODEC = "none"


	public String getGroovyPageFileName() { return "/WEB-INF/grails-app/views/member/create.gsp" }
	public Object run() {
		registerSitemeshPreprocessMode()
		printHtmlPart(0)
		invokeTag('captureMeta','sitemesh',2,['gsp_sm_xmlClosingForEmptyTag':("/"),'name':("layout"),'content':("main")],-1)
		printHtmlPart(1)
		invokeTag('message','g',6,['code':("member"),'args':(['Create'])],-1)
		printHtmlPart(2)
		// Body 1 becomes the form's content through the invokeTag('form') call below that passes
		// 1.
		createTagBody(1, {->
			printHtmlPart(3)
			invokeTag('render','g',11,['template':("form")],-1)
			printHtmlPart(4)
			// The button label is resolved at render time from the save message code.
			invokeTag('submitButton','g',14,['class':("btn btn-primary"),'name':("save"),'value':(g.message(code: 'save'))],-1)
			printHtmlPart(5)
			createTagBody(2, {->
				invokeTag('message','g',15,['code':("cancel")],-1)
			})
			// Body 2, the cancel message, becomes the link text.
			invokeTag('link','g',15,['controller':("member"),'action':("index"),'class':("btn btn-primary")],2)
			printHtmlPart(6)
		})
		invokeTag('form','g',15,['controller':("member"),'action':("save")],1)
		printHtmlPart(7)
	}
	protected void init() {
		this.jspTags = JSP_TAGS
	}
}
